package app.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import o0o0000o.o0o0000o.oO0O0ooO.O0OO;
import o0o0000o.o0o0000o.oO0O0ooO.ooO000oo.ooO000oo.oO0OOooO.o00OoOOo;
import o0o0000o.o0o0000o.oO0O0ooO.oo_2;

import app.image.loader.ImageDisplayer;
import oOO0o0OO.oO0o000O;
import oOO0o0OO.oOO0oo0.O0OO.oO00ooo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2;

public final class ImageLoader implements ImageDisplayer {

    // Lets the local request callbacks apply the shared request options.
    public static final void applyOptionsHelper(ImageLoader loader, oo_2 request, int width, int height, int placeholderRes, int errorRes) {
        loader.applyOptions(request, width, height, placeholderRes, errorRes);
    }

    @Override
    public boolean showImage(ImageView imageView, Object uri, int placeholderRes, int errorRes, int width, int height) {
        o00O0oo0_2.O0OO00(imageView,
                ((o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000) null)
                .oO0O0ooO(new byte[]{}, 55));
        o00O0oo0_2.O0OO00(uri,
                ((o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000) null)
                .oO0O0ooO(new byte[]{}, 30));
        final class ShowImageBlock extends oOO0o0OO_2 implements oO00ooo0_2 {
            public ShowImageBlock() {
                super(2);
            }

            public final void apply(oo_2<Drawable> request, oo_2<Drawable> fullRequest) {
                o00O0oo0_2.O0OO00(request,
                        ((o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000) null)
                        .oO0O0ooO(new byte[]{}, 224));
                o00O0oo0_2.O0OO00(fullRequest,
                        ((o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000) null)
                        .oO0O0ooO(new byte[]{}, 136));
                ImageLoader.applyOptionsHelper(ImageLoader.this, request, width, height, placeholderRes, errorRes);
                request.oO0OOooO();
            }

            // Untyped entry point, forwards to apply.
            @Override
            public Object oOo000oO(Object first, Object second) {
                apply((oo_2) first, (oo_2) second);
                return oO0o000O.oO0O0ooO;
            }
        }
        loadImage(imageView, uri, new ShowImageBlock());
        return true;
    }

    @Override
    public boolean showImageScaled(ImageView imageView, Object uri, int scaleType, int placeholderRes, int errorRes, int width, int height) {
        o00O0oo0_2.O0OO00(imageView,
                ((o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000) null)
                .oO0O0ooO(new byte[]{}, 31));
        o00O0oo0_2.O0OO00(uri,
                ((o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000) null)
                .oO0O0ooO(new byte[]{}, 130));
        final class ShowImageScaledBlock extends oOO0o0OO_2 implements oO00ooo0_2 {
            public ShowImageScaledBlock() {
                super(2);
            }

            public final void apply(oo_2<Drawable> request, oo_2<Drawable> fullRequest) {
                o00O0oo0_2.O0OO00(request,
                        ((o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO) null)
                        .oO0O0ooO(new byte[]{}, 223));
                o00O0oo0_2.O0OO00(fullRequest,
                        ((o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO) null)
                        .oO0O0ooO(new byte[]{}, 229));
                ImageLoader.applyOptionsHelper(ImageLoader.this, request, width, height, placeholderRes, errorRes);
                request.O0OO();
                request.ooOOOoO0(new o00OoOOo(scaleType));
            }

            // Untyped entry point, forwards to apply.
            @Override
            public Object oOo000oO(Object first, Object second) {
                apply((oo_2) first, (oo_2) second);
                return oO0o000O.oO0O0ooO;
            }
        }
        loadImage(imageView, uri, new ShowImageScaledBlock());
        return true;
    }

    @Override
    public boolean showImageCropped(ImageView imageView, Object uri, int placeholderRes, int errorRes, int width, int height) {
        o00O0oo0_2.O0OO00(imageView,
                ((o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000) null)
                .oO0O0ooO(new byte[]{}, 9));
        o00O0oo0_2.O0OO00(uri,
                ((o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000) null)
                .oO0O0ooO(new byte[]{}, 131));
        final class ShowImageCroppedBlock extends oOO0o0OO_2 implements oO00ooo0_2 {
            public ShowImageCroppedBlock() {
                super(2);
            }

            public final void apply(oo_2<Drawable> request, oo_2<Drawable> fullRequest) {
                o00O0oo0_2.O0OO00(request,
                        ((o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO) null)
                        .oO0O0ooO(new byte[]{}, 139));
                o00O0oo0_2.O0OO00(fullRequest,
                        ((o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO) null)
                        .oO0O0ooO(new byte[]{}, 116));
                ImageLoader.applyOptionsHelper(ImageLoader.this, request, width, height, placeholderRes, errorRes);
                request.oOO0o0OO();
            }

            // Untyped entry point, forwards to apply.
            @Override
            public Object oOo000oO(Object first, Object second) {
                apply((oo_2) first, (oo_2) second);
                return oO0o000O.oO0O0ooO;
            }
        }
        loadImage(imageView, uri, new ShowImageCroppedBlock());
        return true;
    }

    public final void applyOptions(oo_2<?> request, int width, int height, int placeholderRes, int errorRes) {
        if (width > 0 && height > 0) {
            request.o0ooo0Oo(width, height);
        }
        if (placeholderRes != 0) {
            request.oOO0oO(placeholderRes);
        } else {
            request.oOO0oO(ImageRes.api_icon_image_empty);
        }
        if (errorRes != 0) {
            request.oo(errorRes);
        } else {
            request.oo(ImageRes.api_icon_image_empty);
        }
    }

    public final void loadImage(ImageView imageView, Object uri,
            oO00ooo0_2<? super oo_2<Drawable>, ? super oo_2<Drawable>, oO0o000O> block) {
        oo_2<Drawable> request = O0OO.oo0ooo00(imageView.getContext()).o00O0oo0(uri);
        o00O0oo0_2.oO0oOOo0(request, "");
        block.oOo000oO(request, request);
        request.o00oo0O0();
        request.oO0O00O0(imageView);
    }
}
