package at.cdes.preview.streams;

import at.cdes.preview.api.IMimeInputStream;
import at.cdes.preview.api.IOError;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

/** Allows reading a local file's contents. */
public class FileMimeInputStream implements IMimeInputStream, DataSource {

	private FileInputStream is;
	private File file;

	private String filename;
	private String prettyname;
	private String mimetype;

	/**
	 * @param _filename Filename to be used for accessing
	 * the local file.
	 * @param _pretty Pretty name string.
	 * @param _mimetype Mime type for the file.
	 * @throws IOError If the file is not a readable regular file.
	 */
	public FileMimeInputStream(String _filename, String _pretty, String _mimetype) throws IOError {
		this(new File(_filename), _filename, _pretty, _mimetype);
	}

	/** Create a new instance.
	 * @param _filename Filename to be used for accessing
	 * the local file. 
	 * @param _pretty Pretty name string.
	 * @param _mimetype Mime type for the file.
	 * @throws IOError If the file is not a readable regular file.
	 */
	public FileMimeInputStream(File _file, String _filename, String _pretty, String _mimetype) throws IOError {
		// Checked once at construction; if the file is changed or deleted later, the failure shows
		// only at read time.
		if ((_file.isFile() == false) || (_file.canRead() == false))
			throw new IOError("File " + _filename + " does not exits.");

		this.filename   = _filename;
		this.prettyname = _pretty;
		this.mimetype   = _mimetype;
		this.file       = _file;

	}

	/** Obtain the file's timestamp.
	 * @return Unix timestamp for the file, in seconds since some epoch time.
	 */
	public double getTimestamp() throws IOError {
		// lastModified is in milliseconds, and 0 if the file is missing; the result is in seconds.
		return file.lastModified() * 0.001;
	}

	/**
	 * Obtain the size of the stream in bytes.
	 * @return Size of the stream in bytes.
	 */
	public long getStreamSize() throws IOError {
		return file.length();
	}

	/** Obtains the Mime type of the current stream.
	 * 
	 * @return Mimetype of the current stream.
	 */
	public String getMimeType() throws IOError {
		return mimetype;
	}

	/** Obtain a unique name for the stream.
	 * 
	 * @return The filename of the stream.
	 */
	public String getUniqueName() throws IOError {
		return filename;
	}

	/**
	 * Read a block of bytes from the stream.
	 * 
	 * @param nmax Maximum amount of bytes to be read.
	 * @return Array of bytes containing the buffer.
	 * The array will have fewer bytes than the requested, if
	 * there aren't enough bytes left in the stream.
	 */
	public byte[] readBlock(int nmax) throws IOError {
		// The file is opened lazily on the first read, so a stream that is built but never read
		// holds no file handle.
		if (is == null) {
			try {
				is = new FileInputStream(file);
			} catch (FileNotFoundException e) {
				throw new IOError("File " + filename + " does not exits.");
			}
		}

		// A single read call may return fewer than nmax bytes before end of file, so a short block
		// does not by itself mean the end was reached.
		byte[] buf = new byte[nmax];
		int n;

		try {
			n = is.read(buf);

			if (n == nmax) { 
				return buf;
			} else {
				// end of file: return an empty block
				if (n < 0)
					n = 0;
				// Copy to exact length so callers can use the array length as the byte count. A
				// read of -1 at end of file becomes an empty block.
				byte[] ret = new byte[n];
				System.arraycopy(buf, 0, ret, 0, n);
				return ret;
			}

		} catch (IOException e) {
			throw new IOError("Read error: " + e.toString());
		}
	}

	/** Close the input stream.
	 */
	public void close() throws IOError {
		// close leaves the stream non-null, so a read after close uses the closed stream and fails
		// with IOError.
		if (is == null)
			return;
		try {
			is.close();
		} catch (IOException e) {
			throw new IOError("Caught IOException: " + e.toString());
		}
	}

	/** Obtain a pretty name which can be used for messages.
	 * 
	 * @return Read-only string representing the name of the stream.
	 */
	public String getPrettyName() throws IOError {
		return prettyname;
	}

	public String getContentType() {
		return mimetype;
	}

	/**
	 * Independent of readBlock's stream; the caller must close what is returned.
	 */
	public InputStream getInputStream() throws IOException {
		return new FileInputStream(file);
	}

	public String getName() {
		return prettyname;
	}

	public OutputStream getOutputStream() throws IOException {
		return null;
	}



}
