/*
 * Times how long a chain of ten identical filters takes to run over one drawable image. onCreate
 * wires the input, the first filter and a renderer into the pipeline and starts the clock. Each
 * call to a(Bitmap) runs runNextFilter, which swaps in the next filter and requests a new render.
 * When the list runs out, the elapsed milliseconds are logged. filterIndex and currentFilter carry
 * progress from one callback to the next.
 */
package gr.welvenor.comica;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import java.util.ArrayList;

import gr.welvenor.comica.text.StringDecoderBA;
import gr.welvenor.comica.text.StringDecoderBB;
import project.android.imageprocessing.FastImageProcessingView;
import project.android.imageprocessing.e.b_2;

public class BenchmarkActivity extends Activity implements project.android.imageprocessing.f.a_2.a_3 {

   private project.android.imageprocessing.a_2 pipeline;
   private FastImageProcessingView preview;
   ArrayList<project.android.imageprocessing.c.a_2> filters = new ArrayList<project.android.imageprocessing.c.a_2>();
   private project.android.imageprocessing.c.a_2 currentFilter = null;
   private project.android.imageprocessing.e.a_2 input;
   private project.android.imageprocessing.f.a_2 renderer;
   /**
    * Starts at 0 and runNextFilter increments it before use, so filter 0 is the one wired in
    * onCreate.
    */
   int filterIndex;
   long startTime;
   ImageViewTarget image;

   private void runNextFilter()   {
      // With 10 filters the callbacks move through indices 1 to 9; the tenth callback makes
      // filterIndex 10 and takes the else branch.
      if(++filterIndex<filters.size())  {
         pipeline.a();
         // These calls act on the outgoing filter, so they must run before currentFilter is
         // replaced.
         input.b(this.currentFilter);
         this.currentFilter.b(renderer);
         pipeline.a(this.currentFilter);
         this.currentFilter = filters.get(filterIndex);
         this.currentFilter.a(this.renderer);
         input.a(this.currentFilter);
         pipeline.b();

         preview.requestRender();
      } else {
         // Last pass: the final filter is unwired the same way, but nothing replaces it and no
         // render is requested.
         pipeline.a();
         input.b(this.currentFilter);
         this.currentFilter.b(renderer);
         pipeline.a(this.currentFilter);

         // Measured from the start set in onCreate, so the figure covers all ten filters.
         long elapsed=System.currentTimeMillis()-startTime;
         Log.e(StringDecoderBA.decodeString(""), ""+elapsed);
      }
   }

   @Override
   public void a(Bitmap bmp)    {
      this.runOnUiThread(new Runnable()   {
         @Override
         public void run() {
         }
      });

      runNextFilter();
   }

   /**
    * Overriding without calling super makes the back button do nothing on this screen.
    */
   @Override
   public void onBackPressed() {
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

      setContentView(R.layout.benchmark_layout);

      preview = findViewById(R.id.preview);
      pipeline = new project.android.imageprocessing.a_2();

      preview.setPipeline(pipeline);
      // Alpha 0 hides the view without removing it from the layout.
      preview.setAlpha(0.0f);

      image = findViewById(R.id.image);

      // Any exception while building the input leaves input null, and the check below turns that
      // into a toast and finish.
      try {
         input= new b_2(this.preview, this, R.drawable.adjustments);
      }  catch (Exception e) {
      }

      if(input==null) {
         Toast.makeText(this, StringDecoderBB.decodeString(""), Toast.LENGTH_SHORT).show();
         finish();
         return;
      }

      ViewGroup.LayoutParams lp = preview.getLayoutParams();
      // The preview takes its height and width from values the input reports.
      lp.height = input.i();
      lp.width = input.k();

      preview.setLayoutParams(lp);

      renderer = new project.android.imageprocessing.f.a_2(this);

       for(int i=0;i<10;i++) {
           filters.add(new project.android.imageprocessing.c.l.d_2(3, 4.0f));
       }

      currentFilter = filters.get(0);

      pipeline.b(input);
      input.a(this.currentFilter);
      this.currentFilter.a(renderer);
      pipeline.b();

      // The clock starts after all the wiring, so setup cost is not timed.
      startTime=System.currentTimeMillis();

      preview.requestRender();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
   }

   @Override
   public void onPause() {
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
   }

}
