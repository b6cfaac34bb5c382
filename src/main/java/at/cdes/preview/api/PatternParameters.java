package at.cdes.preview.api;

import java.io.Serializable;

/** Parameters of a pattern in an image, when matched with the appropriate source file pattern.
 * 
 *
 */
public class PatternParameters implements Serializable {

	/** Default serial version ID.
	 */
	private static final long serialVersionUID = 7278454683144328889L;

	/**
	 * These are plain values, and no setter checks a range; the limits in the method docs are not
	 * enforced.
	 */
	private int angle;
	private double dx;
	private double dy;
	private double correlation;
	private double separation;
	private double overlap;
	
	public PatternParameters() {
	}
	
	/** Create a new instance. */
	public PatternParameters(int angle, double dx, double dy, double correlation, double separation, double overlap) {
		this.angle = angle;
		this.dx    = dx;
		this.dy    = dy;
		this.correlation = correlation;
		this.separation = separation;
		this.overlap = overlap;
	}

	/** Get the pattern angle in degrees (clockwise, one of 0, 90, 180, 270 for the X-stuff)*/
	public int getAngle() {
		return angle;
	}

	/** Set the pattern angle in degrees (clockwise, one of 0, 90, 180, 270 for the X-stuff)*/
	public void setAngle(int angle) {
		this.angle = angle;
	}

	/** Get the horizontal displacement, in pixels from the bounding box back to the original pattern
	 * position. */
	public double getDx() {
		return dx;
	}

	/** Set the horizontal displacement, in pixels from the bounding box back to the original pattern
	 * position. */
	public void setDx(double dx) {
		this.dx = dx;
	}
	
	/** Get the vertical displacement, in pixels from the bounding box back to the original pattern
	 * position. */
	public double getDy() {
		return dy;
	}

	/** Set the vertical displacement, in pixels from the bounding box back to the original pattern
	 * position. */
	public void setDy(double dy) {
		this.dy = dy;
	}

	/** Get the estimated pattern correlation factor. 1.0 means this is an exact match. */
	public double getCorrelation() {
		return correlation;
	}

	/** Set the estimated pattern correlation factor. 1.0 means this is an exact match. */
	public void setCorrelation(double correlation) {
		this.correlation = correlation;
	}

	/** Get the estimated pattern separation factor. A high value means a significant difference
	 * between the primary and secondary match. */
	public double getSeparation() {
		return separation;
	}

	/** Set the estimated pattern separation factor. A high value means a significant difference
	 * between the primary and secondary match. */
	public void setSeparation(double separation) {
		this.separation = separation;
	}

	/** Value between 0 (no overlap) and 1 (complete overlap).
	 * @return Overlap between 0 and 1.
	 */
	public double getOverlap() {
		return overlap;
	}

	/** Value between 0 (no overlap) and 1 (complete overlap).
	 * @param overlap Overlap between 0 and 1.
	 */
	public void setOverlap(double overlap) {
		this.overlap = overlap;
	}
	
}
