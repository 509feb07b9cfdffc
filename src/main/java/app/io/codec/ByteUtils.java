package app.io.codec;

import java.util.Random;

public class ByteUtils
{


	//-------
	// CONSTANTS		
	//-------

	/** 
	 The filler digit used when padding hex output.
	 */
	public static final int ZERO;

	static {
		ZERO = 0x00;
		new Random();
	}

	/**
	 Decodes the byte array as pairs of bytes, low byte first, into characters.
	 A trailing odd byte is ignored.
	 */  
	public static String bytesToString(byte[] aBytes) {		
		int i;		
		// Integer division drops an odd trailing byte. An empty or one-byte array gives an empty
		// string.
		int len = aBytes.length / 2;		
		char[] x = new char[len];

		StringBuilder b= new StringBuilder();		
		for (i = 0; i < len; i++) {			
			int byte0 = aBytes[2 * i + 1] & 0xff;			
			int byte1 = aBytes[2 * i] & 0xff;			
			// The second byte of each pair is the high byte. For example, {0x41, 0x00} gives
			// 0x0041, 'A'.
			int unsigned = (byte0 << 8) | byte1;
			if (unsigned < 0) unsigned += 0xFFFF;
			b.append(Character.toChars(unsigned));
		}
		return b.toString();
	}

}
