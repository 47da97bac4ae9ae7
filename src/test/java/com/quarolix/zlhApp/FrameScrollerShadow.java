package com.quarolix.zlhApp;

import android.widget.Scroller;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.time.Duration;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Host only: on a phone a frame's time passes between two polls of a running Scroller; under Robolectric's paused
 * clock it stands still, so a scroll polled by re-posting itself (ultra-ptr's auto refresh) never ends. Each poll of
 * an unfinished scroll here moves the clock on by one frame. Applied to every test in robolectric.properties.
 */
@Implements(Scroller.class)
public class FrameScrollerShadow {

    @RealObject
    private Scroller real;

    @Implementation
    protected boolean computeScrollOffset() {
        if (!real.isFinished()) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
        }
        return reflector(ScrollerReflector.class, real).computeScrollOffset();
    }

    @ForType(Scroller.class)
    interface ScrollerReflector {
        @Direct
        boolean computeScrollOffset();
    }
}
