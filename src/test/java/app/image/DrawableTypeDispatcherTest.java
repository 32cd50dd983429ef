package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import app.bitmap.BitmapResources;
import app.drawable.CustomDrawable;
import app.options.TranscodeOptions;
import app.pool.BitmapStore;
import app.resource.ResourceHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableTypeDispatcherTest {
  private final List<ResourceHolder> toBitmap = new ArrayList<>();
  private final List<ResourceHolder> toDrawable = new ArrayList<>();
  private final ResourceHolder bitmapOut = () -> "bitmap out";
  private final ResourceHolder drawableOut = () -> "drawable out";

  @Test
  public void sendsBitmapAndCustomDrawablesToTheirTranscodersAndGivesNullForOthers() {
    BitmapStore pool = new BitmapStore();
    TranscodeOptions options = new TranscodeOptions();
    DrawableTypeDispatcher dispatcher = new DrawableTypeDispatcher(pool,
        (resource, o) -> { assertSame(options, o); toBitmap.add(resource); return bitmapOut; },
        (resource, o) -> { assertSame(options, o); toDrawable.add(resource); return drawableOut; });

    Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
    Drawable bitmapDrawable = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap);
    assertSame(bitmapOut, dispatcher.transform(() -> bitmapDrawable, options));
    // The bitmap transcoder gets the bitmap itself, paired with the pool.
    BitmapResources sent = (BitmapResources) toBitmap.get(0);
    assertSame(bitmap, sent.get());
    assertSame(pool, sent.bitmapPool);

    ResourceHolder custom = () -> new CustomDrawable() {
      @Override public void draw(Canvas canvas) {}
      @Override public void setAlpha(int alpha) {}
      @Override public void setColorFilter(ColorFilter colorFilter) {}
      @Override public int getOpacity() { return PixelFormat.OPAQUE; }
    };
    assertSame(drawableOut, dispatcher.transform(custom, options));
    assertSame(custom, toDrawable.get(0));

    assertNull(dispatcher.transform(() -> new ColorDrawable(), options));
    assertNull(dispatcher.transform(() -> null, options));
    assertEquals(1, toBitmap.size());
    assertEquals(1, toDrawable.size());
  }
}
