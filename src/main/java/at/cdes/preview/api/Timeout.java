package at.cdes.preview.api;

/** Exception which is thrown when a remote action timed out for some reason. */
public class Timeout extends PreviewException {

	private static final long serialVersionUID = 138013960363251379L;

	/**
	 * Timeout in seconds; the one-argument constructor leaves message and cause unset.
	 */
	private int timeout;

	public Timeout(int timeout) {
		this.timeout = timeout;
	}

	public Timeout(int timeout, String message, Throwable cause) {
		super(message, cause);
		this.timeout = timeout;
	}

	public Timeout(int timeout, String message) {
		super(message);
		this.timeout = timeout;
	}

	public Timeout(int timeout, Throwable cause) {
		super(cause);
		this.timeout = timeout;
	}

	/** Get the timeout in seconds. */
	public int getTimeout() {
		return timeout;
	}

	/** Set the timeout in seconds. */
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
	
}
