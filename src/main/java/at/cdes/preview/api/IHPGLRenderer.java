package at.cdes.preview.api;

import java.util.List;

/** Interface for an HPGL remote renderer. 
 * 
 * 
 *
 */
public interface IHPGLRenderer {

	/** Return the load factor of the renderer. The higher the value, the more loaded it is.
	 * 
	 * <p>A typical implementation may just return the number of jobs currently running,
	 * so a value of zero means it's currently idle.
	 */
	public int getLoadFactor();
	
	/** Obtains the bounding box for the first page in a plot file. */
	public BoundingBoxWithAngle getBoundingBox(IMimeInputStream inp) throws PreviewException;
	
	/** Obtains the bounding box for every page in a plot file.
	 * @throws PreviewException */
	public List<BoundingBoxWithAngle> getPageBoundingBoxes(IMimeInputStream inp) throws PreviewException;
	
	/** Obtains the location of a pattern in an image. */
	public PatternSeekResult seekPattern(IMimeInputStream image, IMimeInputStream pattern, int maxNumber) throws PreviewException;
	
	/** Insert annotations in a document.
	 * 
	 * <p>This method imports a FDF annotation file into a PDF document.
	 * Any previously imported annotations will be removed.
	 * 
	 * @param doc Document to import into.
	 * @param pageno Page number (zero-based)
	 * @param iccFile ICC colour matching profile name (optional, or empty string)
	 * @param annos List of annotations to be imported (may be empty list).
	 * @throws PreviewException If anything goes wrong.
	 * @return New merged PDF document.
	 */
	public IMimeInputStream insertAnnotations(IMimeInputStream doc, int pageno, String iccFile, List<Annotation> annos) throws PreviewException;
	
	/** Merge a PDF with a FDF document in a single step.
	 * The PDF document stream will be squeezed to fit into the 
	 * rectangle defined inside the FDF.
	 * @param doc Document to import into.
	 * @param doc_pageno Page number (zero-based)
	 * @param fdf FDF document.
	 * @param fdf_pageno Page number (zero-based)
	 * @param iccFile ICC colour matching profile name (optional, or empty string)
	 * @param annos List of annotations to be imported (may be empty list).
	 * @throws PreviewException If anything goes wrong.
	 * @return PDF file containing the merged document (encapsulated in a gs temporary file handle)
	 */
	public IMimeInputStream mergeWithAnnotations(IMimeInputStream doc, int doc_pageno,
			IMimeInputStream fdf, int fdf_pageno, List<Annotation> annos, String iccFile) throws PreviewException;
	
	/**
	 * Same as mergeWithAnnotations, but it also takes a list of PDF properties (title, author,
	 * scripts and so on) to write into the merged PDF.
	 */
	public IMimeInputStream mergePdfWithAnnotations(IMimeInputStream doc, int doc_pageno,
			IMimeInputStream fdf, int fdf_pageno, List<Annotation> annos, String iccFile, List<PDFProperty> properties) throws PreviewException;
	/** Compare two PNG images which supposedly contain the same picture scaled at different
	 * resolutions (dpi).
	 * 
	 * @param doc1 First document.
	 * @param doc1_pageno Page number of the first image.
	 * @param doc2 Second document.
	 * @param doc2_pageno Page number of the second image.
	 * @param res Resolution of the lowest-resolution image in dpi
	 * @param withTrafficLight   add a traffic light annotation
     * @return   resulting difference image
	 * @throws PreviewException
	 */
	public IMimeInputStream comparePngByResolution(IMimeInputStream doc1, int doc1_pageno,
			IMimeInputStream doc2, int doc2_pageno, double res, boolean withTrafficLight) throws PreviewException;
   
	/** Compare two PNG images which supposedly contain the same picture scaled at different
     * sizes
     * 
     * @param doc1 First document.
     * @param doc1_pageno Page number of the first image.
     * @param doc2 Second document.
     * @param doc2_pageno Page number of the second image.
     * @param pixelSize Pixel size to compare at
     * @param withTrafficLight add a traffic light annotation
     * @return   resulting difference image
     * @throws PreviewException
     */
    public IMimeInputStream comparePngByPixelSize(IMimeInputStream doc1, int doc1_pageno,
            IMimeInputStream doc2, int doc2_pageno, int pixelSize, boolean withTrafficLight) throws PreviewException;
    
	/**
	 * Tile form of comparePngByResolution: each document is limited to its bounding box before
	 * comparing, and tx, ty pick the tile.
	 */
	public IMimeInputStream comparePngTileByResolution(IMimeInputStream doc1, BoundingBoxWithAngle bb1,
			IMimeInputStream doc2, BoundingBoxWithAngle bb2, double res, boolean withTrafficLight, int tx, int ty) throws PreviewException;
	
	/** Render a document to PNG at the specified resolution.
	 * 
	 * @param doc Document to render.
	 * @param colorProfile   ICC colour matching profile name (optional, or empty string)
	 * @param res Resolution in dpi to render at.
	 * @return Input stream for the rendered PNG.
	 * @throws PreviewException If anything goes wrong.
	 */
	public IMimeInputStream renderPngByResolution(IMimeInputStream doc, double res, boolean scaleDown, int rotate, String colorProfile, List<Annotation> annos) throws PreviewException;

	/** Render a document to PNG at the specified resolution.
	 * 
	 * @param doc Document to render.
	 * @param pageNumber Page number (zero-based)
	 * @param colorProfile   ICC colour matching profile name (optional, or empty string)
	 * @param res Resolution in dpi to render at.
	 * @return Input stream for the rendered PNG.
	 * @throws PreviewException If anything goes wrong.
	 */
	public IMimeInputStream renderPngPageByResolution(IMimeInputStream doc, int pageNumber, double res, boolean scaleDown, int rotate, String colorProfile, List<Annotation> annos) throws PreviewException;

	/**
	 * Render a document to PNG at the specified pixel size.
	 * 
	 * @param doc Document to render.
	 * @param colorProfile ICC color matching profile name. Optional, or empty string.
	 * @param pixelSize Minimum pixel size in X or Y.
	 * @return Input stream for the rendered PNG.
	 * @throws PreviewException If anything goes wrong.
	 */
	public IMimeInputStream renderPngByPixelSize(IMimeInputStream doc, int pixelSize, boolean scaleDown, int rotate, String colorProfile, List<Annotation> annos) throws PreviewException;


	/** Render a portion of a document to a PNG at the specified resolution.
	 * 
	 * @param doc Document to render.
	 * @param colorProfile   ICC colour matching profile name (optional, or empty string)
	 * @param res Resolution in dpi to render at.
	 * @param bbox Specifies the portion of the document to be rendered.
	 * @return Input stream for the rendered PNG.
	 * @throws PreviewException If anything goes wrong.
	 */
	public IMimeInputStream renderPngTileByResolution(IMimeInputStream doc, double res, boolean scaleDown,
			BoundingBoxWithAngle bbox, String colorProfile, List<Annotation> annos) throws PreviewException;

	/**
	 * Render a document to a PDF file.
	 * 
	 * @param doc Document to render.
	 * @param properties list of PDF properties (title, author, ...)
	 * @param colorProfile ICC colour matching profile name. Optional, or empty string.
	 * @return Handle for the temporary generated PDF file.
	 * @throws PreviewException If anything goes wrong.
	 */
	public IMimeInputStream renderPdf(IMimeInputStream doc, List<PDFProperty> properties, int rotation, String colorProfile, List<Annotation> anns) throws PreviewException;
}
