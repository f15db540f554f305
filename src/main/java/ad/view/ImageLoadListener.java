package ad.view;

import android.net.Uri;

import java.io.File;

/**
 * Loads the image file named by the message's {@code filepath} into
 * the image view the message is addressed to.
 */
public final class ImageLoadListener implements MessageListener {

    public final TouchImageView imageView;

    public ImageLoadListener(TouchImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onMessage(com.adcolony.sdk.w_2 callId) {
        // Messages for other views leave filePath unchanged.
        if (!TouchImageView.isForThisView(imageView, callId)) return;

        // The path is stored first, so filePath holds the requested value whatever setImageURI
        // does with it.
        imageView.filePath = callId.b.s("filepath");
        imageView.setImageURI(
            Uri.fromFile(new File(imageView.filePath)));
    }
}
