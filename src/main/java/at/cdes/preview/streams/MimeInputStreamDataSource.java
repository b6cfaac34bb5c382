package at.cdes.preview.streams;

import at.cdes.preview.api.IMimeInputStream;
import at.cdes.preview.api.IOError;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

/**
 * Wraps an IMimeInputStream as a DataSource. The buffer and positions belong to the outer object,
 * so only one adapted stream can be read at a time.
 */
public class MimeInputStreamDataSource implements DataSource {
	
	/** Input stream which encapsulates this data source. */
	private IMimeInputStream mimeStream;
	
	/** Read buffer for the input stream. May be null. */
	private byte[] buffer;
	
	/** Position in the buffer. */
	private int pos;
	
	/** Global position in the stream. */
	private long total_pos;
	
	/** Total length of the stream. */
	private long stream_len;
	
	/** Maximum buffer size. */
	private int buffer_size;
	
	/** Set once the source has been closed; the source stays for its name and mime type. */
	private boolean closed;
	
	/** Adapter class, allowing the adaptation of a mimeinputstream
	 * to standard Java InputStream. */
	private class AdaptedInputStream extends InputStream {


		/** Grabs a new read buffer. */
		private void fetchBuffer() throws IOException {
			try {
				pos = 0;
				buffer = mimeStream.readBlock(buffer_size);
			} catch (IOError e) {
				throw new IOException("IOError reading stream data", e);
			} 
		}
		
		public int read() throws IOException {

			// The end is taken from stream_len, which was read at construction, not from an empty
			// block; if the source is shorter than that, buffer[pos] throws.
			if(this.available() <= 0)
				return -1;

			// A used-up block is kept until the next read needs the following one, so that
			// getInputStream can still rewind within the first block.
			if(buffer == null || pos >= buffer.length)
				fetchBuffer();
			
			// The mask maps a signed byte into 0..255 so that -1 stays free for end of stream.
			int ret = buffer[pos] & 0xff;
			pos++;
			total_pos++;
			
			return ret;
		}

		public int available() throws IOException {
			long ret = stream_len - total_pos;
			// available returns an int, so counts above Integer.MAX_VALUE are capped at that
			// value.
			if(ret > Integer.MAX_VALUE)
				return Integer.MAX_VALUE;
			else
				return (int)ret;
		}

		public void close() throws IOException {
			if(closed)
				return;		/* closed */
			
			// Here nothing has been read past the first block, so the source is left open.
			if(total_pos == pos)
				return;
			
			try {
				mimeStream.close();
				closed = true;
			} catch (IOError e) {
				throw new IOException("IOError closing stream", e);
			}
		}

		public int read(byte[] b, int off, int len) throws IOException {
			
			if(this.available() <= 0)
				return -1;
			
			if(buffer == null || pos >= buffer.length)
				fetchBuffer();
			
			// At most the rest of the current block is returned, so a read can be shorter than len
			// even when more data is left.
			int l = buffer.length - pos;
			if(l > len)
				l = len;
			
			System.arraycopy(buffer, pos, b, off, l);
			pos += l;
			total_pos += l;
			
			return l;
		}	
	}
	
	
	/** Create a new instance of this class.
	 * 
	 * @param mimeStream The IMimeInputStream object to be used for reading data.
	 * @param buffer_size The maximum buffer size to read at a time. The InputStream will perform
	 * a number of calls to readBlock(), as returned by number of bytes in the stream, divided
	 * by this number.
	 */
	public MimeInputStreamDataSource(IMimeInputStream mimeStream, int buffer_size) throws IOError {
		this.mimeStream = mimeStream;
		this.buffer_size = buffer_size;
		// The size is read once here; available and the end of stream depend on it.
		stream_len = this.mimeStream.getStreamSize();
		buffer = null;
		pos = 0;
		total_pos = 0;
	}
	
	
	/* (non-Javadoc)
	 * @see javax.activation.DataSource#getContentType()
	 */
	public String getContentType() {
		try {
			return mimeStream.getMimeType();
		} catch (IOError e) {
			throw new RuntimeException("Error getting MIME type", e);
		}
	}

	/* (non-Javadoc)
	 * @see javax.activation.DataSource#getInputStream()
	 */
	public InputStream getInputStream() throws IOException {
		if(closed)
			throw new IOException("The stream has been closed.");
		
		// A fresh stream is allowed only while the reading has stayed within the first block;
		// otherwise data already taken from the source cannot be given again.
		if(pos < total_pos)
			throw new IOException("Read-ahead beyond the first block is unsupported.");
		
		// Rewinds within the kept first block, which stays even when it was read to its end.
		pos = 0;
		total_pos = 0;
		
		return new AdaptedInputStream();
	}

	/* (non-Javadoc)
	 * @see javax.activation.DataSource#getName()
	 */
	public String getName() {
		try {
			return mimeStream.getPrettyName();
		} catch (IOError e) {
			throw new RuntimeException("Error getting pretty name", e);
		}
	}

	/* (non-Javadoc)
	 * @see javax.activation.DataSource#getOutputStream()
	 */
	public OutputStream getOutputStream() throws IOException {
		return null;
	}


	/* (non-Javadoc)
	 * @see java.lang.Object#finalize()
	 */
	protected void finalize() throws Throwable {
		// Closes the source if it was never closed, since AdaptedInputStream.close may leave it
		// open.
		if(!closed)
			mimeStream.close();
	}
	

}
