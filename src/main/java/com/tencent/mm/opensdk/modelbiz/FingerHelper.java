/*
 * showFinger() builds a fresh Lottie view on each call from the stored animation and image folder
 * and returns it; the caller keeps that view and passes it to remove() to detach it.
 */
package com.tencent.mm.opensdk.modelbiz;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

/** Shows the pointing-finger animation over a view of a page and takes it away again. */
public final class FingerHelper {
    public final String animation;
    public final String imageFolder;
    public final boolean loop;
    public final LifecycleOwner owner;

    public FingerHelper(String animation, String imageFolder, boolean loop, LifecycleOwner owner) {
        this.animation = animation;
        this.imageFolder = imageFolder;
        this.loop = loop;
        this.owner = owner;
    }

    /** Adds the finger to root over the anchor's position, moved right and down by offset pixels. */
    public final View showFinger(ViewGroup root, View anchor, float offset) {
        final LottieAnimationView finger = new LottieAnimationView(root.getContext());
        // A load failure only hides the finger view.
        finger.setFailureListener(error -> finger.setVisibility(View.GONE));
        finger.setImageAssetsFolder(imageFolder);
        finger.setAnimation(animation);
        // -1 is LottieDrawable.INFINITE, so looping repeats forever; 0 plays once.
        finger.setRepeatCount(loop ? -1 : 0);
        // The square side is twice the anchor's height, with the height taken as at least 1; a 40
        // px anchor gives an 80 px finger.
        int size = Math.max(anchor.getHeight(), 1) * 2;
        root.addView(finger, new FrameLayout.LayoutParams(size, size));
        int[] rootPos = new int[2];
        int[] anchorPos = new int[2];
        root.getLocationInWindow(rootPos);
        anchor.getLocationInWindow(anchorPos);
        // setX and setY are relative to root, so the root's window position is subtracted; the top
        // lands at the anchor's vertical middle.
        finger.setX(anchorPos[0] - rootPos[0] + offset);
        finger.setY(anchorPos[1] - rootPos[1] + anchor.getHeight() / 2f);
        finger.playAnimation();
        return finger;
    }

    public final void remove(View finger) {
        // Does nothing for null or a view without a ViewGroup parent, so a second call does
        // nothing.
        if (finger != null && finger.getParent() instanceof ViewGroup) {
            ((ViewGroup) finger.getParent()).removeView(finger);
        }
    }
}
