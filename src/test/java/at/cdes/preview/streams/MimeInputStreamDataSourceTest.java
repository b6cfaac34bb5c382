/*
 * Checks MimeInputStreamDataSource, which serves an IMimeInputStream as InputStreams fetched in
 * blocks of a given size. The tests expect it to read the whole stream across block edges, and to
 * give a fresh stream again while everything read still lies in the first block. Once a second
 * block has been read, it must refuse a new stream. Closing its InputStream must also close the
 * source.
 */
package at.cdes.preview.streams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import at.cdes.preview.api.IOError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

/** The adapter from an IMimeInputStream to a DataSource. */
public class MimeInputStreamDataSourceTest {

	private static final byte[] HELLO = { 'h', 'e', 'l', 'l', 'o', ' ', 'w', 'o', 'r', 'l', 'd' };

	private static ByteArrayMimeInputStream hello() {
		return new ByteArrayMimeInputStream(HELLO, "hello.txt", "text/plain");
	}

	/** Reads to the end with read(byte[], int, int), and checks that the end stays -1. */
	static String readAll(InputStream _in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A 3-byte chunk makes reads cross the 4-byte block edges: the 11 bytes come as 3, 3, 3
		// and 2, then -1.
		byte[] chunk = new byte[3];
		int n;
		while ((n = _in.read(chunk, 0, chunk.length)) >= 0)
			out.write(chunk, 0, n);
		// A second -1 shows that the end stays the end rather than starting over.
		assertEquals(-1, _in.read(chunk, 0, chunk.length));
		return out.toString("US-ASCII");
	}

	@Test
	public void readsTheWholeStreamInBlocksSmallerThanIt() throws Exception {
		// With blocks of 4, the adapter fetches the 11 bytes as 4, 4 and 3.
		assertEquals("hello world", readAll(new MimeInputStreamDataSource(hello(), 4).getInputStream()));

		InputStream in = new MimeInputStreamDataSource(hello(), 4).getInputStream();
		StringBuilder text = new StringBuilder();
		int c;
		while ((c = in.read()) >= 0)
			text.append((char) c);
		assertEquals("hello world", text.toString());
		assertEquals(-1, in.read());
	}

	/** A timeout, because a source that yields no more bytes made read return 0 for ever. */
	@Test(timeout = 10000)
	public void givesTheFirstBlockAgainAfterItWasReadToItsEnd() throws Exception {
		// A block size of 4096 holds all 11 bytes in the first block, so the second getInputStream
		// can start over from it after the first stream was closed.
		MimeInputStreamDataSource source = new MimeInputStreamDataSource(hello(), 4096);
		InputStream first = source.getInputStream();
		assertEquals("hello world", readAll(first));
		first.close();
		assertEquals("hello world", readAll(source.getInputStream()));
	}

	@Test
	public void refusesARewindPastTheFirstBlockAndClosesTheSource() throws Exception {
		ByteArrayMimeInputStream stream = hello();
		MimeInputStreamDataSource source = new MimeInputStreamDataSource(stream, 4);
		InputStream in = source.getInputStream();
		// Four bytes fill the first block, and the single read after them needs the second block,
		// so rewinding is no longer possible.
		in.read(new byte[4], 0, 4);
		in.read();
		try {
			source.getInputStream();
			fail("a rewind past the first block was allowed");
		} catch (IOException e) {
			assertEquals("Read-ahead beyond the first block is unsupported.", e.getMessage());
		}

		// Closing this stream is expected to close the ByteArrayMimeInputStream underneath, after
		// which the source refuses any new stream.
		in.close();
		try {
			stream.readBlock(1);
			fail("the source was left open");
		} catch (IOError e) {
			// closed, as expected
		}
		try {
			source.getInputStream();
			fail("a closed source gave a new stream");
		} catch (IOException e) {
			assertEquals("The stream has been closed.", e.getMessage());
		}
		// The content type and name still come from the closed stream's type and pretty name.
		assertEquals("text/plain", source.getContentType());
		assertEquals("hello.txt", source.getName());
	}

}
