package at.cdes.preview.api;

/** Checked exception for a failure to open, read or close an IMimeInputStream. */
public class IOError extends PreviewException {

	private static final long serialVersionUID = 5083529061957743617L;

	/**
	 * Carries only a message and never a cause.
	 */
	public IOError(String message) {
		super(message);
	}

}
