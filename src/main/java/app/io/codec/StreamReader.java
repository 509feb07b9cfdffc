/*
 * Reads little-endian ints, single bytes, raw byte runs and uppercase hex strings from the wrapped
 * InputStream, counting consumed bytes in position. Each read method fills a new buffer through
 * readFully and only then calls advancePosition, so a read that throws leaves position unchanged.
 */
package app.io.codec;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class StreamReader
{

	public StreamReader(InputStream aStream) throws IOException {
		stream = aStream;
	}


	public InputStream stream;
	public long position;


	/**
	 Adds the given byte count to the position.
	 If the sum no longer fits a non-negative int, the position is set to
	 <tt>Integer.MAX_VALUE</tt>.
	*/
	public final void advancePosition(int aNumBytesRead){
		int newPosition = (int) (position + aNumBytesRead);
		position = newPosition < 0 ? Integer.MAX_VALUE : newPosition;
	}



	//--------
	//METHODS
	//-------	


	public byte readByte() throws IOException {
		byte[] result= new byte[1];
		readFully(result);
		advancePosition(1);
		return result[0];
	}	  


	public short readUnsignedByte() throws IOException {
		byte[] result = new byte[1];
		readFully(result);
		advancePosition(1);
		return (short)(result[0] & 0xFF);
	}


	public String readHex(int aNumBytes) throws IOException {
		if (aNumBytes < 1) {
            System.out.println(aNumBytes);
            throw new IllegalArgumentException(android.support.v4.media.MediaUtils.concatInt("Length must > 0: ", aNumBytes));
		}
		byte[] input= new byte[aNumBytes];
		readFully(input);
		advancePosition(aNumBytes);
		int filler = ByteUtils.ZERO;
		StringBuilder result = new StringBuilder(aNumBytes);
		String temp;
		for (int idx = 0; idx < aNumBytes; ++idx) {
			//coerce to unsigned number
			temp = Integer.toHexString(input[idx] & 0x00FF);            
			// Each byte must become two digits: 0x0A gives the one-character string "a", so the
			// zero filler is appended first, producing "0A".
			if (temp.length() < 2) result.append(filler);            
			result.append(temp.toUpperCase());
		}
		return result.toString();
	}


	public byte[] readBytes(int aNumOfBytes) throws IOException {
		if (aNumOfBytes < 1) {
			System.out.println(aNumOfBytes);
			throw new IllegalArgumentException(android.support.v4.media.MediaUtils.concatInt("Length must > 0: ", aNumOfBytes));
		}

		byte[] result= new byte[aNumOfBytes];
		readFully(result);
		advancePosition(aNumOfBytes);
		return result;
	}

	
	public int readInt() throws IOException {
		byte[] bytes = new byte[Integer.BYTES];
		readFully(bytes);
		advancePosition(Integer.BYTES);
		// Bytes are combined little-endian: stream bytes 01 02 00 00 yield 0x00000201, which is
		// 513.
		return  ((0xff & bytes[3]) << 24)
				| ((0xff & bytes[2]) << 16)
				| ((0xff & bytes[1]) << 8)
				| ((0xff & bytes[0]) << 0);
	}


	private void readFully(byte[] aBuffer) throws IOException {
		int offset = 0;
		while (offset < aBuffer.length) {
			// read may return fewer bytes than requested, so the loop asks again for the remainder
			// at the current offset; a negative count means the stream ended before the buffer
			// filled.
			int count = stream.read(aBuffer, offset, aBuffer.length - offset);
			if (count < 0) throw new EOFException();
			offset += count;
		}
	}
}
