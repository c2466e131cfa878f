package com.talrinor.crosswordsbg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Stands in for the device's surface, the renderer's part only: Robolectric's SurfaceView holder
 * has no surface, so this one has a valid surface and a canvas over a bitmap the size of the view,
 * and counts the frames posted.
 */
@Implements(SurfaceView.class)
public class DeviceSurface extends ShadowSurfaceView {
    final Holder holder = new Holder();

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }

    class Holder extends FakeSurfaceHolder {
        volatile int frames;
        volatile boolean locked;
        volatile Bitmap screen;
        private final Surface surface = new Surface() {
            @Override
            public boolean isValid() {
                // as on a device, the surface is there once the view is laid out
                return realView.getWidth() > 0 && realView.getHeight() > 0;
            }
        };

        @Override
        public Surface getSurface() {
            return surface;
        }

        @Override
        public Canvas lockCanvas() {
            locked = true;
            screen = Bitmap.createBitmap(realView.getWidth(), realView.getHeight(), Bitmap.Config.ARGB_8888);
            return new Canvas(screen);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            frames++;
            locked = false;
        }

        /** Waits for a frame after the given count, then until the view has no more to draw. */
        void settle(int after) throws InterruptedException {
            for (int i = 0; i < 200 && frames <= after; i++) {
                Thread.sleep(25);
            }
            int seen = -1;
            for (int i = 0; i < 100 && (locked || seen != frames); i++) {
                seen = frames;
                Thread.sleep(100);
            }
        }
    }
}
