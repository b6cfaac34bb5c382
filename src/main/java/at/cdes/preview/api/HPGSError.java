/*
 * Another PreviewException subtype that adds nothing, so callers can catch this kind of failure
 * apart from the others.
 */
package at.cdes.preview.api;

public class HPGSError extends PreviewException {

	private static final long serialVersionUID = -3602010984353858792L;

	public HPGSError() {
		super();
	}

	public HPGSError(String message, Throwable cause) {
		super(message, cause);
	}

	public HPGSError(String message) {
		super(message);
	}

	public HPGSError(Throwable cause) {
		super(cause);
	}


}
