/*
 * Shows a saved photo whose file path arrives in the launching intent's extras. buttonClicked
 * offers three actions on it: open it in another app, share it, or delete it. The path read in
 * onCreate is the only state, and all three actions share it. Deleting removes the file, removes
 * matching MediaStore rows and rescans the path.
 */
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

    String photoPath;

    /**
     * Builds a send intent with the path made into a Uri and picks the MIME type and a second
     * extra by the path's suffix. It adds a text extra with the app name and package, then shows a
     * chooser. Any exception ends in a toast.
     */
    private void shareFile(String path) {
        try {
            Intent share = new Intent(ImageFiles.decodeString(""));
            share.putExtra(StringDecoderC.decodeString(""), Uri.parse(ImageFiles.decodeString("") + path));

            if (path.endsWith(StringDecoderC.decodeString(""))) {
                share.setType(ImageFiles.decodeString(""));
                share.putExtra(StringDecoderC.decodeString(""), ImageFiles.decodeString(""));
            } else {
                share.setType(StringDecoderC.decodeString(""));
                share.putExtra(ImageFiles.decodeString(""), StringDecoderC.decodeString(""));
            }

            share.putExtra(ImageFiles.decodeString(""),
                    StringDecoderC.decodeString("") + getResources()
                            .getString(R.string.app_name) + ImageFiles.decodeString("")
                            + getApplicationContext().getPackageName());
            startActivity(Intent.createChooser(share, StringDecoderC.decodeString("")));
        } catch (Exception ex) {
            Toast.makeText(this, ImageFiles.decodeString(""), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dispatches on the clicked view's id; any other id does nothing.
     */
    public void buttonClicked(View v) {
        if (v.getId() == R.id.play) {
            Intent intent = new Intent();
            intent.setAction(StringDecoderC.decodeString(""));
            intent.setDataAndType(Uri.parse(ImageFiles.decodeString("") + photoPath),
                    StringDecoderC.decodeString(""));
            startActivity(intent);
        } else if (v.getId() == R.id.share) {
            shareFile(photoPath);
        } else if (v.getId() == R.id.delete) {
            File file = new File(photoPath);
            // This result only decides the toast; the MediaStore delete and the rescan run whether
            // or not the file was removed.
            boolean deleteSuccessful = file.delete();

            getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    ImageFiles.decodeString(""), new String[] {
                        photoPath
                    });

            try {
                // Rescans the path so the media index reflects the deletion; failures are printed
                // and ignored.
                MediaScannerConnection.scanFile(this, new String[] {
                    photoPath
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
        // getExtras returns null when the intent has no extras, which would throw here, so the
        // launcher must supply the path.
        photoPath = extras.getString(StringDecoderC.decodeString(""));

        ImageViewTarget image = findViewById(R.id.image);
        Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
        image.setImageBitmap(bitmap);
    }
}
