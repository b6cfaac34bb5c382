package at.cdes.preview.api;

import java.io.Serializable;

/** This class represents a FDF annotation to be imported in a PDF.
 * 
 *
 */
public class Annotation implements Serializable {

	/** Default serial version ID. */
	private static final long serialVersionUID = 7072325182404949278L;

	/** Flag for making the annotation writeable / editable.
	 */
	public final static int ANNOTATION_WRITE_ENABLED = 0x0;

	/** Flag for making the annotation read-only. */
	public final static int ANNOTATION_READ_ONLY = 0x1;

	/** Render the annotation inline.
	 * 
	 * The annotation is drawn on the page so it appears in any renderer / print.
	 */
	public final static int ANNOTATION_RENDER_INLINE = 0x2;
    
	/** FDF document which imports this annotation. */
	private IMimeInputStream fdf;
	
	/** Annotation group, for filtering in the GUI. */
	private String group;
	
	/** Reviewer name or ID. */
	private String reviewer;
	
	/** Annotation color HTML hex color code, without leading '#'. Example: FFFFFF */
	private String color;
	
	/** Flags, see ANNOTATION_* constants above. */
	private int flags;

	/** Default constructor, empty instance. */
	public Annotation() {
	}

	/** Creates a new instance. */
	public Annotation(IMimeInputStream fdf, String group, String reviewer,
			String color, int flags) {
		// No checks are made: fdf may be null, and flags may hold any bit mix, not only the
		// ANNOTATION_* values.
		this.fdf = fdf;
		this.group = group;
		this.reviewer = reviewer;
		this.color = color;
		this.flags = flags;
	}

	/** Return FDF stream which imports this annotation. */
	public IMimeInputStream getFdf() {
		return fdf;
	}

	/** Set FDF stream which imports this annotation. */
	public void setFdf(IMimeInputStream fdf) {
		this.fdf = fdf;
	}

	/** Get the annotation group. */
	public String getGroup() {
		return group;
	}

	/** Set the annotation group. */
	public void setGroup(String group) {
		this.group = group;
	}

	/** Get the reviewer ID/name. */
	public String getReviewer() {
		return reviewer;
	}

	/** Set the reviewer ID/name. */
	public void setReviewer(String reviewer) {
		this.reviewer = reviewer;
	}

	/** Get the annotation color as HTML hex color code, without leading '#'. Example: FFFFFF */
	public String getColor() {
		return color;
	}

	/** Set the annotation color as HTML hex color code, without leading '#'. Example: FFFFFF */
	public void setColor(String color) {
		this.color = color;
	}

	/** Get the flags, see ANNOTATION_* constants. */
	public int getFlags() {
		return flags;
	}

	/** Set the flags, see ANNOTATION_* constants. */
	public void setFlags(int flags) {
		this.flags = flags;
	}
}
