/*
 * Checks FileMimeInputStream against a temporary plot file. It must read the file in blocks no
 * larger than the size asked for, ending with an empty block. It must refuse a missing file when
 * built, refuse reads after close and, used as its own DataSource, give the whole content. plot
 * writes the file and opens the stream each test uses.
 */
package at.cdes.preview.streams;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import at.cdes.preview.api.IOError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A local file read as an IMimeInputStream and as a DataSource. */
public class FileMimeInputStreamTest {

	private static final byte[] CONTENT = "IN;SP1;PU0,0;PD1000,0,1000,1000;".getBytes();

	/**
	 * TemporaryFolder makes a fresh folder for each test and deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private FileMimeInputStream plot() throws Exception {
		// newFile fails if the file already exists, so plot can be called only once per test.
		File file = folder.newFile("square.plt");
		Files.write(file.toPath(), CONTENT);
		return new FileMimeInputStream(file.getPath(), "square.plt", "application/vnd.hp-hpgl");
	}

	@Test
	public void readsTheFileInBlocksThenAnEmptyBlock() throws Exception {
		FileMimeInputStream stream = plot();
		ByteArrayOutputStream read = new ByteArrayOutputStream();
		// The 32 bytes come in blocks of at most 5 (six of 5 and one of 2 if each block is full),
		// and then an empty block ends the loop.
		for (byte[] block = stream.readBlock(5); block.length > 0; block = stream.readBlock(5)) {
			assertTrue(block.length <= 5);
			read.write(block);
		}
		assertArrayEquals(CONTENT, read.toByteArray());
		stream.close();
	}

	@Test
	public void refusesAMissingFile() {
		try {
			// The IOError is expected from the constructor itself, so the file is checked when the
			// stream is built, not on the first read.
			new FileMimeInputStream(new File(folder.getRoot(), "missing.plt").getPath(), "missing.plt", "application/vnd.hp-hpgl");
			fail("a missing file was accepted");
		} catch (IOError e) {
			// refused when the stream is built
		}
	}

	@Test
	public void refusesAReadAfterClose() throws Exception {
		FileMimeInputStream stream = plot();
		stream.readBlock(5);
		stream.close();
		try {
			stream.readBlock(5);
			fail("a closed stream was read");
		} catch (IOError e) {
			// refused
		}
	}

	@Test
	public void givesTheWholeContentAsADataSource() throws Exception {
		try (InputStream in = plot().getInputStream()) {
			// readAll also checks that the end keeps giving -1.
			assertEquals(new String(CONTENT, "US-ASCII"), MimeInputStreamDataSourceTest.readAll(in));
		}
	}

}
