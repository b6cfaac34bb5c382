package at.cdes.preview.api;

/** Interface for a Mime Input Stream.
 * 
 * Instances of classes implementing this interface represent
 * streams of bytes which can be sent across the network.
 * The stream type must be identified through a Mime Type String.
 * 
 * <p>Of course, the stream has no pointers, and those data structures
 * must be sent separately.
 * 
 *
 */
public interface IMimeInputStream {

	/** Obtain the file's timestamp.
	 * @return Unix timestamp for the file, in seconds since some epoch time.
	 */
	public double getTimestamp() throws IOError;
	
	/**
	 * Obtain the size of the stream in bytes.
	 * @return Size of the stream in bytes.
	 */
	public long getStreamSize() throws IOError;

	/** Obtains the Mime type of the current stream.
	 * 
	 * @return Mimetype of the current stream.
	 */
	public String getMimeType() throws IOError;
	
	/** Obtain a pretty name which can be used for messages.
	 * 
	 * @return Read-only string representing the name of the stream.
	 */
	public String getPrettyName() throws IOError;
	
	/** Obtain a unique string which is guaranteed to be unique within a session domain.
	 * 
	 * @return Read-only string containing a unique identifier.
	 */
	public String getUniqueName() throws IOError;
	/**
	 * Read a block of bytes from the stream.
	 * 
	 * @param nmax Maximum amount of bytes to be read.
	 * @return Array of bytes containing the buffer.
	 * The array will have fewer bytes than the requested, if
	 * there aren't enough bytes left in the stream.
	 */
	public byte[] readBlock(int nmax) throws IOError;
	
	/** Close the input stream.
	 */
	public void close() throws IOError;
	
}
