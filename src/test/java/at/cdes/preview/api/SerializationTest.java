/*
 * Checks that the api's result values keep every field through Java serialization. roundTrip
 * writes a value to a byte array and reads a fresh copy back, and the test compares that copy
 * field by field. ByteArrayMimeInputStreamTest uses roundTrip too.
 */
package at.cdes.preview.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import at.cdes.preview.streams.ByteArrayMimeInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/** The api's values travel to the renderer and back by Java serialization. */
public class SerializationTest {

	/** Writes the value with an ObjectOutputStream and reads it back, as a remote call would. */
	@SuppressWarnings("unchecked")
	public static <T> T roundTrip(T _value) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Closing the ObjectOutputStream before toByteArray flushes its buffered data, so the
		// reader sees the whole object.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(_value);
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			// The cast is unchecked, so a value of another type fails with ClassCastException only
			// where the caller assigns it.
			return (T) in.readObject();
		}
	}

	@Test
	public void patternSeekResultAndAnnotationSurviveARoundTrip() throws Exception {
		PatternSeekResult result = roundTrip(new PatternSeekResult(
				new BoundingBoxWithAngle(1.5, 2.5, 100.25, 200.75, 90),
				new PatternParameters[] {
						new PatternParameters(0, 1.0, 2.0, 0.99, 3.5, 0.5),
						new PatternParameters(270, -4.0, 8.0, 0.75, 1.25, 1.0) }));

		BoundingBoxWithAngle box = result.getBoundingBox();
		// A delta of 0.0 asks for exact equality, which holds because serialization keeps each
		// double's bits.
		assertEquals(1.5, box.getLlx(), 0.0);
		assertEquals(2.5, box.getLly(), 0.0);
		assertEquals(100.25, box.getUrx(), 0.0);
		assertEquals(200.75, box.getUry(), 0.0);
		assertEquals(90, box.getAngle());
		assertEquals(2, result.getParameters().length);
		// Only the second PatternParameters is checked field by field; its getters show the
		// constructor order as angle, dx, dy, correlation, separation and overlap.
		PatternParameters second = result.getParameters()[1];
		assertEquals(270, second.getAngle());
		assertEquals(-4.0, second.getDx(), 0.0);
		assertEquals(8.0, second.getDy(), 0.0);
		assertEquals(0.75, second.getCorrelation(), 0.0);
		assertEquals(1.25, second.getSeparation(), 0.0);
		assertEquals(1.0, second.getOverlap(), 0.0);

		byte[] fdf = "%FDF-1.2 annotation".getBytes("US-ASCII");
		Annotation annotation = roundTrip(new Annotation(
				new ByteArrayMimeInputStream(fdf, "notes.fdf", "application/vnd.fdf"),
				"review", "jd", "FF0000", Annotation.ANNOTATION_READ_ONLY | Annotation.ANNOTATION_RENDER_INLINE));
		assertEquals("review", annotation.getGroup());
		assertEquals("jd", annotation.getReviewer());
		assertEquals("FF0000", annotation.getColor());
		// The OR of the two flag constants is expected to be 3.
		assertEquals(3, annotation.getFlags());
		assertEquals("notes.fdf", annotation.getFdf().getPrettyName());
		assertEquals("application/vnd.fdf", annotation.getFdf().getMimeType());
		// The 19 FDF bytes fit in one 1024-byte block, so a single readBlock gives them all, read
		// from the start of the deserialized stream.
		assertArrayEquals(fdf, annotation.getFdf().readBlock(1024));
	}

}
