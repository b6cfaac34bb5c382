/*
 * Serves an in-memory byte array both as an IMimeInputStream, read block by block through a
 * cursor, and as a DataSource whose getInputStream starts fresh over the whole array. The unique
 * name is a hex CRC32 of the content, so equal bytes give equal names. close only marks the
 * cursor, after which readBlock fails while getInputStream keeps working.
 */
package at.cdes.preview.streams;

import at.cdes.preview.api.IMimeInputStream;
import at.cdes.preview.api.IOError;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.zip.CRC32;

import javax.activation.DataSource;

public class ByteArrayMimeInputStream implements IMimeInputStream, DataSource, Serializable {

	private static final long serialVersionUID = -657380116893924918L;
	
	private byte[] data;
	/**
	 * Being transient, it comes back as 0 after deserialization, so the copy reads from the start
	 * even if the original was closed.
	 */
	private transient int data_pos;
	private double timestamp;
	private String uniqueName;
	private String prettyName;
	private String mimeType;
	
	public ByteArrayMimeInputStream(byte[] _data, String name, String _mimetype) {
		// Converts milliseconds to seconds, so 1500 ms gives 1.5.
		this(_data, System.currentTimeMillis() * 0.001, name, _mimetype);
	}

	public ByteArrayMimeInputStream(byte[] _data, double _timestamp, String name, String _mimetype) {
		CRC32 crc = new CRC32();
		crc.update(_data);
		uniqueName = Long.toHexString(crc.getValue());
		data = _data;
		prettyName = name;
		mimeType = _mimetype;
		timestamp = _timestamp;
		data_pos = 0;
	}
	
	public double getTimestamp() throws IOError {
		return timestamp;
	}

	public long getStreamSize() throws IOError {
		return data.length;
	}

	public String getMimeType() throws IOError {
		return mimeType;
	}

	public String getPrettyName() throws IOError {
		return prettyName;
	}

	public String getUniqueName() throws IOError {
		return uniqueName;
	}

	public byte[] readBlock(int nmax) throws IOError {
		if(data_pos < 0)
			throw new IOError("Try to read on a closed ByteArray mime stream.");
		
		// Bytes left, capped at nmax: with 10 bytes, position 8 and nmax 4, l is 2; at the end it
		// is 0 and an empty array comes back.
		int l = data.length - data_pos;
		if(l > nmax)
			l = nmax;
		
		byte[] ret = new byte[l];
		System.arraycopy(this.data, this.data_pos, ret, 0, l);
		data_pos += l;
		return ret;
	}

	/* (non-Javadoc)
	 * @see at.cdes.preview.api.IMimeInputStream#close()
	 */
	public void close() throws IOError {
		data_pos = -1;
	}

	public String getContentType() {
		return mimeType;
	}

	public InputStream getInputStream() throws IOException {
		return new ByteArrayInputStream(data);
	}

	public String getName() {
		return prettyName;
	}

	public OutputStream getOutputStream() throws IOException {
		return null;
	}
	
}
