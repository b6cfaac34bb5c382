package at.cdes.preview.api;

/**
 * Possible property types of PDF document.
 */
public enum PDFPropertyType {
	
	/** Document title */
	TITLE,
	/** Name of the document author */
	AUTHOR,
	/** Name of the document subject */
	SUBJECT,
	/** Document comments / keywords */
	KEYWORDS, 
	/** Name of the creating application / entitiy */
	CREATOR,
	/** Annotation field */
	ANNOTATION,
	/** Scale factor for the PDF and annotation fields */
	SCALE_ANNO, 
	/** Submit message */
	SUBMIT_MSG, 
	/** Javascript on document open */
	OPEN_SCRIPT, 
	/** Document close script */
	DC_SCRIPT, 
	/** Worksheet save script */
	WS_SCRIPT, 
	/* Document save script */
	DS_SCRIPT,
	/* worksheet print script */
	WP_SCRIPT, 
	/* Document print script */
	DP_SCRIPT 
}
