/*
 * Works through two activity results in turn. Request code 1 is the picked picture, which is
 * decoded with its longer side at most 1024 into BitmapHolder before LayerActivity starts. Request
 * code 2 reads BitmapHolder again, writes the picture as a JPEG and opens PhotoTakenActivity with
 * the file path.
 */
package gr.welvenor.comica;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;

import common.BitmapHolder;
import imaging.BitmapUtils;

/**
 * The launcher: asks for a picture, hands it to LayerActivity through BitmapHolder and shows the
 * composite that comes back, saved, in PhotoTakenActivity. A cancelled step finishes it.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        startActivityForResult(pick, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This check comes before the request code, so a cancel at either step, or any result that
        // is not OK, ends the activity.
        if (resultCode != Activity.RESULT_OK) {
            finish();
            return;
        }
        try {
            if (requestCode == 1) {
                BitmapHolder.getInstance().setBitmap(BitmapUtils.decodeScaled(this, data.getData(), 1024f));
                // LayerActivity must leave its composite in BitmapHolder, because the code 2
                // branch saves whatever is held at that point.
                startActivityForResult(new Intent(this, LayerActivity.class), 2);
            } else if (requestCode == 2) {
                String path = ImageFiles.newImageFilePath();
                FileOutputStream out = new FileOutputStream(path);
                BitmapHolder.getInstance().getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
                Intent show = new Intent(this, PhotoTakenActivity.class);
                show.putExtra(StringDecoderC.decodeString(""), path);
                startActivity(show);
                // Finishing after startActivity means Back does not return to this activity.
                finish();
            }
        } catch (IOException e) {
            // A failed decode, file open, write or close ends the activity.
            e.printStackTrace();
            finish();
        }
    }
}
