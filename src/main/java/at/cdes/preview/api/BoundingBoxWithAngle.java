package at.cdes.preview.api;

import java.io.Serializable;

/** A bounding box, given by its lower-left and upper-right corners, and its angle.
 * 
 *
 */
public class BoundingBoxWithAngle implements Serializable {

	/** Default serial version ID.
	 */
	private static final long serialVersionUID = -1437201935764308218L;

	/**
	 * Nothing here checks that the lower-left corner lies below and to the left of the upper-right
	 * one.
	 */
	private double llx;
	private double lly;
	private double urx;
	private double ury;
	/**
	 * Whole degrees with no range check; the tests use 90 and 270.
	 */
	private int angle;

	/**
	 * Leaves every coordinate and the angle at 0.
	 */
	public BoundingBoxWithAngle() {
	}

	/** Create a new instance. */
	public BoundingBoxWithAngle(double llx, double lly, double urx, double ury, int angle) {
		// Stores the values as given, without ordering or normalising them.
		this.llx   = llx;
		this.lly   = lly;
		this.urx   = urx;
		this.ury   = ury;
		this.angle = angle;
	}

	/** Get the x coordinate of the lower-left corner. */
	public double getLlx() {
		return llx;
	}

	/** Set the x coordinate of the lower-left corner. */
	public void setLlx(double llx) {
		this.llx = llx;
	}

	/** Get the y coordinate of the lower-left corner. */
	public double getLly() {
		return lly;
	}

	/** Set the y coordinate of the lower-left corner. */
	public void setLly(double lly) {
		this.lly = lly;
	}

	/** Get the x coordinate of the upper-right corner. */
	public double getUrx() {
		return urx;
	}

	/** Set the x coordinate of the upper-right corner. */
	public void setUrx(double urx) {
		this.urx = urx;
	}

	/** Get the y coordinate of the upper-right corner. */
	public double getUry() {
		return ury;
	}

	/** Set the y coordinate of the upper-right corner. */
	public void setUry(double ury) {
		this.ury = ury;
	}

	/** Get the angle of the box in degrees. */
	public int getAngle() {
		return angle;
	}

	/** Set the angle of the box in degrees. */
	public void setAngle(int angle) {
		this.angle = angle;
	}

}
