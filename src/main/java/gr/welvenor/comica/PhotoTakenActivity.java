package gr.welvenor.comica;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.File;

public class PhotoTakenActivity extends Activity {

    String videoPath;

    private void shareFile(String path) {
        try {
            Intent share = new Intent(ImageFiles.decodeString((Object) ""));
            share.putExtra(StringDecoderC.decodeString(""), Uri.parse(ImageFiles.decodeString((Object) "") + path));

            if (path.endsWith(StringDecoderC.decodeString(""))) {
                share.setType(ImageFiles.decodeString((Object) ""));
                share.putExtra(StringDecoderC.decodeString(""), ImageFiles.decodeString((Object) ""));
            } else {
                share.setType(StringDecoderC.decodeString(""));
                share.putExtra(ImageFiles.decodeString((Object) ""), StringDecoderC.decodeString(""));
            }

            share.putExtra(ImageFiles.decodeString((Object) ""),
                    StringDecoderC.decodeString("") + getResources()
                            .getString(R.string.app_name) + ImageFiles.decodeString((Object) "")
                            + getApplicationContext().getPackageName());
            startActivity(Intent.createChooser(share, StringDecoderC.decodeString("")));
        } catch (Exception ex) {
            Toast.makeText(this, ImageFiles.decodeString((Object) ""), Toast.LENGTH_SHORT).show();
        }
    }

    public void buttonClicked(View v) {
        if (v.getId() == R.id.play) {
            Intent intent = new Intent();
            intent.setAction(StringDecoderC.decodeString(""));
            intent.setDataAndType(Uri.parse(ImageFiles.decodeString((Object) "") + videoPath),
                    StringDecoderC.decodeString(""));
            startActivity(intent);
        } else if (v.getId() == R.id.share) {
            shareFile(videoPath);
        } else if (v.getId() == R.id.delete) {
            File file = new File(videoPath);
            boolean deleteSuccessful = file.delete();

            getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    ImageFiles.decodeString((Object) ""), new String[] {
                        videoPath
                    });

            try {
                MediaScannerConnection.scanFile(this, new String[] {
                    videoPath
                }, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (deleteSuccessful) {
                Toast.makeText(this, StringDecoderC.decodeString(""), Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.phototaken_layout);

        Bundle extras = getIntent().getExtras();
        videoPath = extras.getString(StringDecoderC.decodeString(""));

        ImageViewTarget image = (ImageViewTarget) findViewById(R.id.image);
        Bitmap bitmap = BitmapFactory.decodeFile(videoPath);
        image.setImageBitmap(bitmap);
    }
}
