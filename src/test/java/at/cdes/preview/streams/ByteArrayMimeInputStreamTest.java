/*
 * Checks ByteArrayMimeInputStream: its unique name comes from its bytes alone, it refuses reads
 * once closed, and a serialized copy starts reading at the first byte even when the original was
 * read to its end.
 */
package at.cdes.preview.streams;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static at.cdes.preview.api.SerializationTest.roundTrip;

import at.cdes.preview.api.IOError;

import java.util.zip.CRC32;

import org.junit.Test;

/** A byte array held as an IMimeInputStream. */
public class ByteArrayMimeInputStreamTest {

	private static final byte[] CONTENT = "IN;SP1;PU0,0;PD1000,0;".getBytes();

	@Test
	public void theUniqueNameIsTheContentsCrc32InHex() throws Exception {
		CRC32 crc = new CRC32();
		crc.update(CONTENT);
		ByteArrayMimeInputStream stream = new ByteArrayMimeInputStream(CONTENT, "a.plt", "application/vnd.hp-hpgl");
		// Long.toHexString writes no leading zeros, so the name can be shorter than eight hex
		// digits.
		assertEquals(Long.toHexString(crc.getValue()), stream.getUniqueName());
		// A copy of the same bytes, with another name, another type and an extra 0.0 argument,
		// still gets the same name, so only the content counts.
		assertEquals(stream.getUniqueName(),
				new ByteArrayMimeInputStream(CONTENT.clone(), 0.0, "b.plt", "text/plain").getUniqueName());
	}

	@Test
	public void refusesAReadAfterClose() throws Exception {
		ByteArrayMimeInputStream stream = new ByteArrayMimeInputStream(CONTENT, "a.plt", "application/vnd.hp-hpgl");
		stream.close();
		try {
			stream.readBlock(5);
			fail("a closed stream was read");
		} catch (IOError e) {
			// refused
		}
	}

	@Test
	public void aSerializedCopyReadsFromTheStart() throws Exception {
		ByteArrayMimeInputStream stream = new ByteArrayMimeInputStream(CONTENT, "a.plt", "application/vnd.hp-hpgl");
		assertArrayEquals(CONTENT, stream.readBlock(1024));
		// After the 22 bytes come in one block, the next read gives an empty array, which marks
		// the end.
		assertEquals(0, stream.readBlock(1024).length);

		ByteArrayMimeInputStream copy = roundTrip(stream);
		assertArrayEquals(CONTENT, copy.readBlock(1024));
		assertEquals(0, copy.readBlock(1024).length);
	}

}
