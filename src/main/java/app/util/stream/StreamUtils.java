/*
 * Copies all bytes from one stream to another in 8 KB chunks until end of stream; neither stream
 * is flushed or closed here.
 */
package app.util.stream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {

   public static void copy(InputStream input, OutputStream output) throws IOException
   {
      byte[] buffer = new byte[8192];
      int bytesRead;
      // A null input copies nothing and returns without error.
      if(input == null){
         return;
      }
      while(-1 != (bytesRead = input.read(buffer)))
      {
         output.write(buffer, 0, bytesRead);
      }
   }
}
