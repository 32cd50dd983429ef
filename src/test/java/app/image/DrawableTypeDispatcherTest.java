/*
 * Checks that DrawableTypeDispatcher routes a drawable resource by its runtime type: a
 * BitmapDrawable's bitmap goes to the first transcoder in a resource tied to the constructor's
 * pool, a GifDrawable resource goes to the second as is, and any other drawable gives null with
 * neither called. Fake transcoders record their inputs, assert the options pass through and return
 * fixed markers.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sun.misc.Unsafe;

@RunWith(RobolectricTestRunner.class)
public class DrawableTypeDispatcherTest {
  /**
   * Inputs each fake transcoder received, in call order.
   */
  private final List<Resource> toBitmap = new ArrayList<>();
  private final List<Resource> toDrawable = new ArrayList<>();
  private final List<Bitmap> pooled = new ArrayList<>();
  private final Resource bitmapOut = new SimpleResource<>("bitmap out");
  private final Resource drawableOut = new SimpleResource<>("drawable out");

  @Test
  public void sendsBitmapAndGifDrawablesToTheirTranscodersAndGivesNullForOthers() throws Exception {
    // Records each bitmap put back, so the return to the pool can be checked.
    BitmapPoolAdapter pool = new BitmapPoolAdapter() {
      @Override public void put(Bitmap bitmap) { pooled.add(bitmap); }
    };
    Options options = new Options();
    DrawableTypeDispatcher dispatcher = new DrawableTypeDispatcher(pool,
        (resource, o) -> { assertSame(options, o); toBitmap.add(resource); return bitmapOut; },
        (resource, o) -> { assertSame(options, o); toDrawable.add(resource); return drawableOut; });

    Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
    Drawable bitmapDrawable = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap);
    assertSame(bitmapOut, dispatcher.transcode(new SimpleResource<>(bitmapDrawable), options));
    // The bitmap transcoder gets the bitmap itself, paired with the pool that takes it back.
    Resource sent = toBitmap.get(0);
    assertSame(bitmap, sent.get());
    // Recycling the sent resource hands the bitmap back to this pool.
    sent.recycle();
    assertSame(bitmap, pooled.get(0));

    // A GIF drawable needs a running Glide to be built; the dispatcher only checks its type.
    Field field = Unsafe.class.getDeclaredField("theUnsafe");
    field.setAccessible(true);
    Resource gif = new SimpleResource<>(((Unsafe) field.get(null)).allocateInstance(GifDrawable.class));
    assertSame(drawableOut, dispatcher.transcode(gif, options));
    // The GIF resource arrives unwrapped, the same object.
    assertSame(gif, toDrawable.get(0));

    assertNull(dispatcher.transcode(new SimpleResource<>(new ColorDrawable()), options));
    // Each transcoder still has one input, so the ColorDrawable reached neither.
    assertEquals(1, toBitmap.size());
    assertEquals(1, toDrawable.size());
  }
}
