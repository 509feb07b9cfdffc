package androidx.compose.animation;

import android.content.SharedPreferences;
import android.os.CancellationSignal;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.core.e.b_2;
import com.milavik.qbk.App;

import j$.util.function.Consumer;
import j$.util.function.Consumer$Wrapper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;

import elements.Element;
import elements.ElementHolder;

import functions.Transform;

import dispatch.DispatcherFactory;

import enums.EnumOrdinals;

/**
 * Unrelated static helpers plus a shared identity Transform.
 */
public final class a_2 implements Transform {
   public static final a_2 a;

   public static int[] b() {
      return EnumOrdinals.valuesOf(3);
   }

   public static int[] a() {
      return EnumOrdinals.valuesOf(6);
   }

   /**
    * Writes into the given sequence but returns info's properties, not the sequence.
    */
   public static ValueElementSequence d(boolean value, ValueElementSequence sequence, String key, InspectorInfo info) {
      sequence.set(key, value);
      return info.getProperties();
   }

   /**
    * size is only the initial capacity and does not limit the result: (10, "a", 5L, "b") gives
    * "a5b".
    */
   public static String e(int size, String raw, long timeout, String id) {
      return (new StringBuilder(size)).append(raw).append(timeout).append(id).toString();
   }

   /**
    * Mutates the caller's builder. With 1.5f and 'x' it appends "1.5x" and returns the whole
    * content.
    */
   public static String f(StringBuilder builder, float b, char c) {
      builder.append(b);
      builder.append(c);
      return builder.toString();
   }

   public static Iterator g() {
      try {
         // One fixed factory. Any failure is rethrown as ServiceConfigurationError, the type
         // ServiceLoader callers already expect.
         Iterator iterator = Arrays.asList(new DispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
         return iterator;
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }
   }

   public static void h(FragmentActivity activity, CancellationSignal cancellationSignal, Consumer callback) {
      // Converts the desugared Consumer to the platform type the activity method takes.
      activity.onGetDirectActions(cancellationSignal, Consumer$Wrapper.convert(callback));
   }

   public static void i(App app, String prefName, int mode, String key, int value) {
      SharedPreferences.Editor localEditor = app.getSharedPreferences(prefName, mode).edit();
      localEditor.putInt(key, value);
      // apply() writes asynchronously and reports no failure.
      localEditor.apply();
   }

   public static void j(String string, String tag, String methodName) {
      // Tag comes first; a null string is appended as "null".
      String msg = tag.concat(String.valueOf(string));
      b_2.d(methodName, msg);
   }

   public static String k(int state) {
      String name;
      if (state == 1) {
         name = "INITIALIZE";
      } else if (state == 2) {
         name = "SWITCH_TO_SOURCE_SERVICE";
      } else if (state == 3) {
         name = "DECODE_DATA";
      } else {
         // Any other state, including 0, yields the text "null", not a null reference.
         name = "null";
      }

      return name;
   }

   /**
    * The path holds a single segment from (x0, y0) to (x1, y1); callers may extend it.
    */
   public static PathBuilder c(float x0, float y0, float x1, float y1) {
      PathBuilder builder = new PathBuilder();
      builder.moveTo(x0, y0);
      builder.lineTo(x1, y1);
      return builder;
   }

   // Returns the element unchanged.
   @Override
   public Object apply(Object value) {
      Element element = (Element)value;
      int state = ElementHolder.state;
      return element;
   }

   static {
      a_2 instance = new a_2();
      a = instance;
   }
}
