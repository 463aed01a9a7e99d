/*
 * Shows a thumbnail of a saved video whose path arrives in the intent extras, and lets the user
 * play, share or delete it through buttonClicked. Unlike the photo screen, it shares through a
 * FileProvider content Uri. The path stored in onCreate is the only state the three actions share.
 */
package gr.welvenor.comica;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import app.filters.FilterMenu;
import gr.welvenor.comica.billing.BillingManager;
import gr.welvenor.comica.text.StringDecoderBA;

public class ResultActivity extends Activity {

    private void doNothing() {
    }

    String videoPath;

    /**
     * FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside the
     * provider's configured paths; the catch below turns that, like any other failure, into a
     * toast.
     */
    private void shareFile(String path) {
        try {
            Uri fileUri = FileProvider.getUriForFile(this, FilterMenu.unscramble(""),
                    new File(path));

            Intent share = new Intent(StringDecoderBA.decodeString(""));
            share.putExtra(FilterMenu.unscramble(""), fileUri);

            // The suffix check picks both the MIME type and which pair of extras is added.
            if (path.endsWith(StringDecoderBA.decodeString(""))) {
                share.setType(FilterMenu.unscramble(""));
                share.putExtra(StringDecoderBA.decodeString(""), FilterMenu.unscramble(""));
            } else {
                share.setType(StringDecoderBA.decodeString(""));
                share.putExtra(FilterMenu.unscramble(""), StringDecoderBA.decodeString(""));
            }

            share.putExtra(FilterMenu.unscramble(""),
                    StringDecoderBA.decodeString("") + getApplicationContext().getPackageName());
            // A chooser is shown every time rather than a remembered default app.
            startActivity(Intent.createChooser(share, FilterMenu.unscramble("")));
        } catch (Exception ex) {
            Toast.makeText(this, StringDecoderBA.decodeString(""), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dispatches on the clicked view's id; the play view is also the one that shows the thumbnail
     * set in onCreate.
     */
    public void buttonClicked(View v) {
        if (v.getId() == R.id.play) {
            Intent intent = new Intent();
            intent.setAction(StringDecoderBA.decodeString(""));
            intent.setDataAndType(Uri.parse(FilterMenu.unscramble("") + videoPath),
                    StringDecoderBA.decodeString(""));
            startActivity(intent);
        } else if (v.getId() == R.id.share) {
            shareFile(videoPath);
        } else if (v.getId() == R.id.delete) {
            File file = new File(videoPath);
            // Only this result decides the toast; the MediaStore rows are deleted and the path
            // rescanned even if the file delete failed.
            boolean deleteSuccessful = file.delete();

            getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    FilterMenu.unscramble(""), new String[] {
                        videoPath
                    });

            try {
                // Rescans the path so the media index catches up with the deletion; errors are
                // only printed.
                MediaScannerConnection.scanFile(this, new String[] {
                    videoPath
                }, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (deleteSuccessful) {
                Toast.makeText(this, StringDecoderBA.decodeString(""), Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onBackPressed() {
        if (BillingManager.getInstance().isPremium()) {
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_result);

        if (BillingManager.getInstance().isPremium()) {
        }

        Bundle extras = getIntent().getExtras();
        // Throws NullPointerException when the intent carries no extras.
        videoPath = extras.getString(StringDecoderBA.decodeString(""));

        try {
            ImageView image = findViewById(R.id.play);
            // MICRO_KIND asks for a small thumbnail; any exception here is printed and leaves the
            // view unchanged.
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath,
                    MediaStore.Video.Thumbnails.MICRO_KIND);
            image.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
