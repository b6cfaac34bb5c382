/*
 * A serializable pair of a PDFPropertyType and a string value. It is handed in lists to the
 * renderer's PDF output methods.
 */
package at.cdes.preview.api;

import java.io.Serializable;

public class PDFProperty implements Serializable {
	
	private static final long serialVersionUID = -4678211486168957013L;

	private PDFPropertyType type;
	private String value;
	
	/**
	 * Leaves both fields null until the setters fill them.
	 */
	public PDFProperty() {	
	}
	
	public PDFProperty(PDFPropertyType type,	String value) {
		this.type = type;
		this.value = value;
	}
	public PDFPropertyType getType() {
		return type;
	}
	public void setType(PDFPropertyType type) {
		this.type = type;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
