/*
 * Builds Lottie animation views from an image folder, an animation asset and a loop flag, and
 * places them inside an overlay ViewGroup over a target view. attachAt creates the view through
 * createAnimationView, turns both views' window positions into overlay-relative coordinates and
 * adds the view at a square size. detach removes an attached view from whichever ViewGroup holds
 * it. The masked constructor and attachAt$default fill left-out arguments with defaults.
 */
package app.zenderen.anim;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.airbnb.lottie.LottieAnimationView;
import app.strings.codec.bytes.decode.ByteDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LottieOverlay {
    public String imageFolder;
    public String animationAsset;
    public boolean loop;

    public LottieOverlay(String imageFolder, String animationAsset, boolean loop) {
        this.imageFolder = imageFolder;
        this.animationAsset = animationAsset;
        this.loop = loop;
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public LottieOverlay(String imageFolder, String animationAsset, boolean loop, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? ByteDecoder.decode(new byte[]{}, 225) : imageFolder,
                (mask & 2) != 0 ? ByteDecoder.decode(new byte[]{}, 203) : animationAsset,
                (mask & 4) != 0 ? true : loop);
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public static View attachAt$default(LottieOverlay lottieOverlay, ViewGroup overlay, View target, int offsetX, int offsetY, float sizeDp, int mask, Object marker) {
        // Mask bits 1 and 2 are never read, so overlay and target always pass through; bits 4, 8
        // and 0x10 default both offsets to 0 and the size to 60 dp.
        return lottieOverlay.attachAt(overlay, target,
                (mask & 4) != 0 ? 0 : offsetX,
                (mask & 8) != 0 ? 0 : offsetY,
                (mask & 0x10) != 0 ? 60.0F : sizeDp);
    }

    public final View createAnimationView(Context context) {
        LottieAnimationView animationView = new LottieAnimationView(context);
        animationView.setImageAssetsFolder(this.imageFolder);
        animationView.setAnimation(this.animationAsset);
        if (this.loop) {
            // A repeat count of -1 is Lottie's infinite repeat, so a looping view keeps playing
            // until it is removed.
            animationView.setRepeatCount(-1);
        }

        animationView.playAnimation();
        return animationView;
    }

    public final View attachAt(ViewGroup overlay, View target, int offsetX, int offsetY, float sizeDp) {
        int[] overlayLocation = new int[2];
        int[] targetLocation = new int[2];
        overlay.getLocationInWindow(overlayLocation);
        target.getLocationInWindow(targetLocation);
        Context context = overlay.getContext();
        View animationView = this.createAnimationView(context);
        AppInfo appInfo = AppInfo.INSTANCE;
        // Width and height come from the same dp value, so the attached view is always square.
        int width = (int)appInfo.dpToPx(sizeDp);
        int height = (int)appInfo.dpToPx(sizeDp);
        // The left edge sits at the target's horizontal centre, relative to the overlay, plus
        // offsetX; for example a target at 300, an overlay at 100 and a target width of 80 give
        // 300 - 100 + 40 = 240.
        animationView.setX((float)targetLocation[0] - (float)overlayLocation[0] + (float)(target.getWidth() / 2 + offsetX));
        // The view is centred vertically on the target: a target at 500, an overlay at 100, a
        // target height of 100 and a view height of 60 give 400 + 20 = 420, plus offsetY; integer
        // division drops odd halves.
        animationView.setY((float)targetLocation[1] - (float)overlayLocation[1] + (float)((target.getHeight() - height) / 2 + offsetY));
        overlay.addView(animationView, new ViewGroup.LayoutParams(width, height));
        return animationView;
    }

    public final void detach(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(view);
            }
        }

    }

    public LottieOverlay() {
        // Mask 7 sets all three default bits, so this instance uses both decoded defaults and
        // loops.
        this(null, null, false, 7, null);
    }
}
