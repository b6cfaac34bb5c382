/*
 * A PreviewException subtype with no state of its own; each constructor passes its arguments
 * straight to the superclass.
 */
package at.cdes.preview.api;

public class DRMError extends PreviewException {

	private static final long serialVersionUID = 7174653008276797179L;

	public DRMError() {
		super();
	}

	public DRMError(String message, Throwable cause) {
		super(message, cause);
	}

	public DRMError(String message) {
		super(message);
	}

	public DRMError(Throwable cause) {
		super(cause);
	}

}
