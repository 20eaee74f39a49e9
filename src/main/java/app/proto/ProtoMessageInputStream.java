/*
 * Exposes a protobuf message as an InputStream that serializes lazily. The stream starts out
 * holding the message. drainTo writes it straight to an output. The read methods either serialize
 * it directly into the caller's buffer or convert it once to an in-memory byte stream and read
 * from that. After serialization, message is null and byteStream, if set, holds the remaining
 * bytes, so each path consumes the data exactly once; available reports the size of whichever form
 * is current.
 */
package app.proto;

import com.google.common.base.Preconditions;
import com.google.protobuf.Parser;
import app.streams.Drainable;
import app.streams.KnownLength;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ProtoMessageInputStream extends InputStream implements Drainable, KnownLength {
   public ByteArrayInputStream byteStream;
   public MessageLite message;
   public final Parser<?> messageType;

   public ProtoMessageInputStream(MessageLite message, Parser<?> messageType) {
      this.message = message;
      this.messageType = messageType;
   }

   @Override
   public final int drainTo(OutputStream target) throws IOException {
      MessageLite current = this.message;
      int written;
      if (current != null) {
         // The size is taken before writing because message is cleared afterwards; it is the count
         // returned.
         written = current.getSerializedSize();
         this.message.writeTo(target);
         this.message = null;
      } else {
         ByteArrayInputStream source = this.byteStream;
         if (source != null) {
            Preconditions.checkNotNull(source, "inputStream cannot be null!");
            Preconditions.checkNotNull(target, "outputStream cannot be null!");
            // Only bytes not yet read are copied, in 8192-byte chunks, so after a partial read the
            // count is the remainder: 100 bytes with 30 already read drains 70.
            byte[] buffer = new byte[8192];
            long total = 0L;
            while (true) {
               int read = source.read(buffer);
               if (read == -1) {
                  break;
               }
               target.write(buffer, 0, read);
               total += (long)read;
            }
            written = (int)total;
            this.byteStream = null;
         } else {
            // Nothing left: nothing is written and 0 is returned.
            written = 0;
         }
      }

      return written;
   }

   @Override
   public final int available() {
      MessageLite current = this.message;
      if (current != null) {
         return current.getSerializedSize();
      } else {
         ByteArrayInputStream stream = this.byteStream;
         return stream != null ? stream.available() : 0;
      }
   }

   @Override
   public final int read() {
      if (this.message != null) {
         // A single-byte read forces the whole message into a byte array on the first call.
         this.byteStream = new ByteArrayInputStream(this.message.toByteArray());
         this.message = null;
      }

      ByteArrayInputStream stream = this.byteStream;
      return stream != null ? stream.read() : -1;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      MessageLite current = this.message;
      if (current != null) {
         int size = current.getSerializedSize();
         // An empty message ends the stream at once with -1 and clears both forms.
         if (size == 0) {
            this.message = null;
            this.byteStream = null;
            return -1;
         }

         // Serialize straight into the caller's buffer when the whole message fits.
         if (length >= size) {
            CodedOutputStream output = CodedOutputStream.newInstance(buffer, offset, size);
            this.message.writeTo(output);
            // Throws if fewer than size bytes were written, so the returned count matches the
            // bytes filled.
            output.checkNoSpaceLeft();
            this.message = null;
            this.byteStream = null;
            return size;
         }

         // The buffer is too small, so the message goes to an array: with size 100 and length 40,
         // this call returns 40 and leaves 60 for later reads.
         this.byteStream = new ByteArrayInputStream(this.message.toByteArray());
         this.message = null;
      }

      ByteArrayInputStream stream = this.byteStream;
      // Returns -1 once both forms are gone.
      return stream != null ? stream.read(buffer, offset, length) : -1;
   }
}
