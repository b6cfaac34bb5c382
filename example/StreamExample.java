/*
 * Reads each file named on the command line as a FileMimeInputStream and prints its name, type,
 * size and unique name. It then pulls the whole content through a MimeInputStreamDataSource and
 * wraps those bytes in a ByteArrayMimeInputStream. That stream goes through Java serialization and
 * back, and the copy's bytes are counted block by block. main owns the exit status and show
 * handles one file, so a failing file is reported and the rest still run.
 */
import at.cdes.preview.api.IOError;
import at.cdes.preview.streams.ByteArrayMimeInputStream;
import at.cdes.preview.streams.FileMimeInputStream;
import at.cdes.preview.streams.MimeInputStreamDataSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The library's start: opens each FILE as a FileMimeInputStream, reads it through the DataSource
 * adapter, and sends its bytes as a ByteArrayMimeInputStream through Java serialization, as a
 * remote call to the renderer would.
 *
 * <p>Usage: java -cp "target/classes:target/dependency/*" example/StreamExample.java MIMETYPE FILE...
 */
public class StreamExample {

	public static void main(String[] args) throws Exception {
		// With fewer than two arguments there is no file to show, so it stops with status 2 before
		// any file is opened.
		if (args.length < 2) {
			System.err.println("usage: StreamExample MIMETYPE FILE...");
			System.exit(2);
		}
		String mimetype = args[0];
		int status = 0;
		for (int i = 1; i < args.length; i++) {
			// Only IOError and IOException are caught here, so the next file is still shown and
			// the exit status becomes 1; any other exception ends main.
			try {
				show(args[i], mimetype);
			} catch (IOError | IOException e) {
				System.out.println(args[i] + ": " + e.getMessage());
				status = 1;
			}
		}
		System.exit(status);
	}

	private static void show(String _filename, String _mimetype) throws Exception {
		// A missing file is refused as the stream is built, before anything is printed for it.
		FileMimeInputStream stream = new FileMimeInputStream(_filename, new File(_filename).getName(), _mimetype);
		System.out.println(stream.getPrettyName() + ": " + stream.getMimeType() + ", "
				+ stream.getStreamSize() + " bytes, unique name " + stream.getUniqueName());

		byte[] content;
		try (InputStream in = new MimeInputStreamDataSource(stream, 4096).getInputStream()) {
			content = in.readAllBytes();
		} finally {
			// The finally closes the file stream even when reading through the adapter fails.
			stream.close();
		}

		ByteArrayOutputStream sent = new ByteArrayOutputStream();
		// Closing the ObjectOutputStream flushes its buffer; without it, sent could hold too few
		// bytes for readObject.
		try (ObjectOutputStream out = new ObjectOutputStream(sent)) {
			out.writeObject(new ByteArrayMimeInputStream(content, stream.getPrettyName(), _mimetype));
		}
		ByteArrayMimeInputStream copy;
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(sent.toByteArray()))) {
			copy = (ByteArrayMimeInputStream) in.readObject();
		}

		long size = 0;
		// readBlock gives an empty array at the end, which ends the loop; a 10000-byte file is
		// counted as 4096, 4096 and 1808.
		for (byte[] block = copy.readBlock(4096); block.length > 0; block = copy.readBlock(4096))
			size += block.length;
		copy.close();
		System.out.println("  copy: " + size + " bytes, unique name " + copy.getUniqueName());
	}

}
