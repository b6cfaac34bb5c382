package at.cdes.preview.api;

/**
 * Checked exception at the root of the renderer's errors; every IHPGLRenderer method throws it.
 */
public class PreviewException extends Exception {

	private static final long serialVersionUID = -2284610275830954172L;

	public PreviewException() {
		super();
	}

	/**
	 * Keeps the underlying exception as the cause, so its stack trace is not lost.
	 */
	public PreviewException(String message, Throwable cause) {
		super(message, cause);
	}

	public PreviewException(String message) {
		super(message);
	}

	public PreviewException(Throwable cause) {
		super(cause);
	}

}
