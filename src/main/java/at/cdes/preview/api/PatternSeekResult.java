/*
 * A serializable holder for what seekPattern returns: a bounding box together with an array of
 * PatternParameters entries.
 */
package at.cdes.preview.api;

import java.io.Serializable;

/** Encapsulates the result of a pattern seek. */
public class PatternSeekResult implements Serializable {

	private static final long serialVersionUID = 705550413708373337L;

	private BoundingBoxWithAngle boundingBox;
	

	/**
	 * The array is kept by reference in both the constructor and the setter, so a later change to
	 * it by the caller shows up here.
	 */
	private PatternParameters[] parameters;
	
	public PatternSeekResult() {
	}
	
	public PatternSeekResult(BoundingBoxWithAngle boundingBox,
			PatternParameters[] parameters) {
		this.boundingBox = boundingBox;
		this.parameters = parameters;
	}

	public BoundingBoxWithAngle getBoundingBox() {
		return boundingBox;
	}

	public void setBoundingBox(BoundingBoxWithAngle bbox) {
		this.boundingBox = bbox;
	}

	public PatternParameters[] getParameters() {
		return parameters;
	}

	public void setParameters(PatternParameters[] parameters) {
		this.parameters = parameters;
	}

}
