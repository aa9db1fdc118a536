package com.melreria.weatherradar;

import com.codename1.q.f.g;
import com.codename1.q.g.f;
import com.codename1.q.l_2;
import com.codename1.q.q;
import com.codename1.q.v;
import com.codename1.q.w;
import com.codename1.q.x;

/**
 * The image viewer component allows the user to scroll among a set of images through a viewport, this is
 * particularly useful for the browsing of images captured by a camera that contains multiple pictures or a 
 * set of pictures that contains both the before and after of a photo-retouch operation.
 * <p>The ImageViewer can pan images larger than the viewport via drag and supports pinch-to-zoom on
 * devices with touch support.
 */


public class ImageViewer extends l_2 {

    /**
     * The main viewport image
     */
    private x currentImage;
    
    
    /**
     * Indicates the swipe offset starting with 0.5 for the center image, 0 for the left image and 
     * 1 for the right image
     */
    private float swipeOffset = 0.5f;

    /**
     * Pan offset along the y-axis [0..1]. When an image is zoomed in, this controls which vertical
     * portion of the image is visible: 0 = top, 0.5 = center, 1 = bottom.
     */
    private float verticalPan = 0.5f;

    /**
     * If the user swipes the image beyond this threshold we will slide in the new image or return
     * to the center image
     */
    private float swipeThreshold = 0.4f;
    
    /**
     * The maximum height allowed for the image when scaling up
     */
    public int maxHeight = q.c().D();

    /**
     * The maximum width allowed for the image when scaling up
     */
    public int maxWidth = q.c().C();

        /**
     * Used to zoom and scroll the image
     */
    private int pressX, pressY;

    /**
     * The amount of zoom applied to the image
     */
    private float zoom = 1;

    /**
     * Zoom at the moment of the last press; pinch factors multiply this, so a second pinch
     * continues from where the first ended.
     */
    private float baseZoom = 1;

    /**
     * Rectangle the current image is painted into, relative to the component origin;
     * updateDrawLayout recomputes it.
     */
    private int drawWidth, drawHeight, drawX, drawY;


    /**
     * Output of computeFit: the fitted size and centred position of whatever image was last passed
     * to it, so fitting a neighbour overwrites them.
     */
    private int fittedWidth, fittedHeight, imageX, imageY;


    // 0 fits the image inside the content area, any other value covers it
    private int fitMode = 0;
    

    private g<x> imageModel;

    private boolean eagerLock = true;

    private x swipePlaceholder;

    /**
     * When false, a forward slide from the last index to index 0 is refused.
     */
    private boolean loopForward = true;

    /**
     * When false, a backward slide from index 0 to the last index is refused.
     */
    private boolean loopBackward = true;

    /**
     * True only while SlideAnimation changes the model's selected index.
     */
    private boolean updatingModel;
 
    


    /**
     * Default constructor
     */
    public ImageViewer() {
        super();
        e(true);
        a_("ImageViewer");
    }


    @Override
    protected void a() {
        e(true);
    }
    
    /**
     * The three property arrays are matched by position; a new property must be added to all three
     * in the same order.
     */
    @Override
    public String[] b() {
        return new String[]{"eagerLock", "image", "imageList", "swipePlaceholder"};
    }

    @Override
    protected boolean c() {
        return true;
    }
    
    @Override
    public Class[] d() {
        return new Class[]{Boolean.class, x.class, com.codename1.impl.a_2.aK(), x.class};
    }

    @Override
    public String[] e() {
        return new String[]{"Boolean", "Image", "Image[]", "Image"};
    }
    
    @Override
    public String a(String propertyName, Object value) {
        // A null value turns eager lock off.
        if (propertyName.equals("eagerLock")) {
            setEagerLock(value != null && ((Boolean)value).booleanValue());
            return null;
        } else if (propertyName.equals("image")) {
            setImage((x)value);
            return null;
        } else if (propertyName.equals("imageList")) {
            // The list opens at its first image; a slide moves the selection.
            final x[] images = (x[])value;
            imageModel = new g<x>() {
                private int selected;
                public int a() { return images.length; }
                public x a(int index) { return images[index]; }
                public int b() { return selected; }
                public void c(int index) { selected = index; }
            };
            setImage(images[0]);
            return null;
        } else if (propertyName.equals("swipePlaceholder")) {
            swipePlaceholder = (x)value;
            return null;
        } else {
            return super.a(propertyName, value);
        }
    }

    @Override
    public void f() {
        super.f();
        // With no image set, a 50x50 image is created so that layout and painting have one to use.
        if (currentImage == null) {
            currentImage = x.a(50, 50, 0);
        } else {
            currentImage.f();
        }
        prepareNeighbors();
    }

    /**
     * Prepares neighboring images for smoother swiping.
     */
    private void prepareNeighbors() {
        // Neighbours exist only when there are at least two images.
        if (eagerLock && imageModel != null && imageModel.a() > 1) {
            x previous = getPreviousImage();
            if (swipePlaceholder != null) {
                previous.a(swipePlaceholder);
            } else {
                previous.f();
            }
            // With exactly two images, previous and next are the same image, so it is prepared
            // only once.
            if (imageModel.a() > 2) {
                x next = getNextImage();
                if (swipePlaceholder != null) {
                    next.a(swipePlaceholder);
                } else {
                    next.f();
                }
            }
        }
    }

    /**
     * Resets neighboring images to release resources.
     */
    private void resetNeighbors() {
        if (eagerLock && imageModel != null && imageModel.a() > 1) {
            getPreviousImage().g();
            getNextImage().g();
        }
    }

    @Override
    public void g() {
        super.g();
        currentImage.g();
        resetNeighbors();
    }
   /**
     * Creates a viewer showing the given image
     *
     * @param image the desired image to show
     */
    public ImageViewer(x image) {
        this();
        setImage(image);
    }
    /**
     * Can be overriden to handle the key pressed event
     *
     * @param keyCode the game key for the key that was pressed
     */
    @Override
     public void a(int keyCode) {
        if (imageModel != null) {
            // game action codes
            int gc = q.c().h(keyCode);
            if ((gc == 2 || gc == 1) && (loopBackward ||  imageModel.b() > getPreviousIndex())) {
                new SlideAnimation(-1, getPreviousImage(), getPreviousIndex());
            } else if ((gc == 5 || gc == 6) && (loopForward ||  imageModel.b() < getNextIndex())) {
                new SlideAnimation(2, getNextImage(), getNextIndex());
            }
        }
    }
    
    @Override
    public void a(int x, int y) {
      // Start point of the drag and the zoom at press; swipe and pinch deltas are measured from
      // here.
      pressX = x;
      pressY = y;
      baseZoom = zoom;
    }
    




    private x getNextImage() {
        return imageModel.a(getNextIndex());
    }

    private int getNextIndex() {
        // Wraps to 0 after the last index, e.g. index 4 of 5 gives 0.
        return (imageModel.b() + 1) % imageModel.a();
    }

    private int getPreviousIndex() {
        int previous = imageModel.b() - 1;
        // Index 0 wraps to the last index.
        if (previous < 0) {
            previous = imageModel.a() - 1;
        }
        return previous;
    }

    private x getPreviousImage() {
        return imageModel.a(getPreviousIndex());
    }

    @Override
    public void b(int x, int y) {
        super.b(x,y);
        // An offset above 1 or below 0 means a swipe is in progress. Releasing at least
        // swipeThreshold past the edge (1.4 or -0.4) slides the neighbour in; anything less
        // animates back.
        if (swipeOffset > 1) {
            // Without forward looping, the slide is allowed only when the next index has not
            // wrapped to 0.
            if (swipeOffset >= (1 + swipeThreshold) && (loopForward ||  imageModel.b() < getNextIndex())) {
                new SlideAnimation(2, getNextImage(), getNextIndex());
            } else {
                new SlideAnimation(1, null, 0);
            }
        } else if (swipeOffset < 0) {
            if(swipeOffset <= (-1 * swipeThreshold) && (loopBackward ||  imageModel.b() > getPreviousIndex())) {
                new SlideAnimation(-1, getPreviousImage(), getPreviousIndex());   
            } else {
                new SlideAnimation(0, null, 0);
            }
        }
    }
    
    /**
     * Pans a zoomed image or swipes between images while dragging
     */
    @Override
    public void c(int x, int y) {
        // Deltas run from pressX/pressY to the current point, so a positive dx means the finger
        // moved left.
        float dxZoom = ((float) pressX - x) / getZoom();
        float dyZoom = ((float) pressY - y) / getZoom();
        float dxFrac = dxZoom / aa();
        float dyFrac = dyZoom / ab();

        if (getZoom() > 1) {
            // Dragging past the edge of a zoomed image starts a swipe to the neighboring image
            if (imageModel != null && imageModel.a() > 1) {
                // Offset 0 is the left end of the pan range; dragging further right (dxFrac < 0)
                // turns the pan into a swipe toward the previous image, and swipeOffset leaves the
                // 0..1 range.
                if (swipeOffset < 0 || (swipeOffset == 0 && dxFrac < 0)) {
                    swipeOffset = ((float) pressX - x) / aa();
                    aQ();
                    return;
                }
                if (swipeOffset > 1 || (swipeOffset == 1 && dxFrac > 0)) {
                    swipeOffset = ((float) pressX - x) / aa() + 1;
                    aQ();
                    return;
                }
            }
            // While zoomed, the press point follows the finger, so each move applies only the
            // newest delta.
            pressX = x;
            pressY = y;
            swipeOffset += dxFrac * getZoom();
            // Pan stays within 0..1; only the swipe branches above push swipeOffset outside it.
            swipeOffset = Math.min(1, Math.max(0, swipeOffset));
            verticalPan = Math.min(1, Math.max(0, verticalPan + dyFrac * getZoom()));
            updateDrawLayout();
            aQ();
        } else if (imageModel != null && imageModel.a() > 1) {
            // Initialize swipe when motion detected from center position
            swipeOffset = dxFrac;
            // At zoom 1 pressX is never moved, so the offset measures the whole drag. A rightward
            // drag stays negative, and a leftward one is shifted above 1: 100 px left on a 400 px
            // wide component gives 0.25 + 1 = 1.25.
            if (swipeOffset < 0) {
                aQ();
            } else if (swipeOffset > 0) {
                swipeOffset += 1;
                aQ();
            }
         }
    }

    @Override
	protected void h() {
		super.h();
		updateDrawLayout();
	}

    /**
     * Applies the pinch-to-zoom on the image
     *
     * @param factor the scale factor
     */
    @Override
    protected boolean a(float factor) {
        // The factor is relative to the press, and the result is clamped to 1..10. For example,
        // baseZoom 3 with factor 4 gives 12, which is stored as 10.
        zoom = factor * baseZoom;
        if (zoom < 1f) {
            zoom = 1f;
        } else {
            if (zoom > 10) {
                zoom = 10;
            }
        }
        updateDrawLayout();
        aQ();
        return true;
    }

    // Computes the size and position of an image fitted into the content area.
    private void computeFit(x img) {
        // A null image leaves the previous fitted values in place.
        if (img != null) {
            int imgW = img.i();
            int imgH = img.k();
            f s = be();
            // The available area is the component size less s.m of sides 1 and 3 horizontally, and
            // sides 0 and 2 vertically.
            int availW = aa() - s.m(1) - s.m(3);
            int availH = ab() - s.m(0) - s.m(2);
            float scale;
            // Mode 0 takes the smaller ratio so the whole image fits; any other mode takes the
            // larger ratio so the image covers the area. Example: an area of 400x300 and an image
            // of 800x400 give min(0.5, 0.75) = 0.5, i.e. 400x200 placed 50 px below the top of the
            // area.
            if (fitMode == 0) {
                scale = Math.min(availW / (float) imgW, availH / (float) imgH);
            } else {
                scale = Math.max(availW / (float) imgW, availH / (float) imgH);
            }
            fittedWidth  = (int) (imgW * scale);
            fittedHeight = (int) (imgH * scale);
            imageX = s.m(1) + (availW - fittedWidth) / 2;
            imageY = s.m(0) + (availH - fittedHeight) / 2;
        }
    }

    private void updateDrawLayout() {
        // At exactly zoom 1 the image is centred, and swipeOffset and verticalPan are ignored.
        if (zoom == 1) {
            computeFit(currentImage);
            drawWidth  = fittedWidth;
            drawHeight = fittedHeight;
            drawX      = imageX;
            drawY      = imageY;
        } else {
            // Zoomed in: scale from the fitted base size, position by swipeOffset
            int imgW = currentImage.i();
            // This path requires currentImage to be non-null.
            int imgH = currentImage.k();
            f s = be();
            int availW = aa() - s.m(1) - s.m(3);
            int availH = ab() - s.m(0) - s.m(2);
            float scale;
            if (fitMode == 0) {
                scale = Math.min(availW / (float) imgW, availH / (float) imgH);
            } else {
                scale = Math.max(availW / (float) imgW, availH / (float) imgH);
            }
            drawWidth  = (int) (imgW * scale * zoom);
            drawHeight = (int) (imgH * scale * zoom);
            // swipeOffset and verticalPan pick the visible part. With availW 400 and drawWidth
            // 800, offset 0 keeps drawX at the left side, 0.5 shifts it 200 px left, and 1 shifts
            // it 400 px left.
            drawX = (int) (s.m(1) + (availW - drawWidth) * swipeOffset);
           drawY = (int) (s.m(0) + (availH - drawHeight) * verticalPan);
        }
    }

    /**
     * Preferred size: shrink to maxWidth/maxHeight keeping the aspect ratio, then enlarge until
     * one side reaches its limit. Example: max 480x800 and a 240x200 image give ratios 2 and 4;
     * the smaller, 2, gives 480x400.
     */
    private com.codename1.q.c.a_2 clampPreferredSize() {
        // Locals, so asking for the preferred size leaves the painted size alone
        int drawWidth  = currentImage.i();
        int drawHeight = currentImage.k();
        if (drawWidth > maxWidth) {
            drawHeight = drawHeight * maxWidth / drawWidth;
            drawWidth  = maxWidth;
        }
        if (drawHeight > maxHeight) {
            drawWidth  = drawWidth * maxHeight / drawHeight;
            drawHeight = maxHeight;
        }
        if (drawWidth < maxWidth && drawHeight < maxHeight) {
            float xs = (float) maxWidth  / (float) drawWidth;
            float ys = (float) maxHeight / (float) drawHeight;
            if (xs < ys) {
                drawHeight = (int) (drawHeight * xs);
                drawWidth  = (int) (drawWidth  * xs);
            } else {
                drawHeight = (int) (drawHeight * ys);
                drawWidth  = (int) (drawWidth  * ys);
            }
        }
        return new com.codename1.q.c.a_2(drawWidth, drawHeight);
    }


    @Override
    protected com.codename1.q.c.a_2 i() {
        if (currentImage != null) {
            return clampPreferredSize();
        }
        // Without an image, the preferred size is the full max bounds.
        return new com.codename1.q.c.a_2(maxWidth, maxHeight);
    }
    

    /**
     * Indicates whether the component is currently animating
     *
     * @return true if the component is animating
     */
    @Override
    public boolean j() {
        boolean animating = currentImage != null && currentImage.l() && currentImage.j();
        return super.j() || animating;
    }

    @Override
    public void a(w g) {
        // On a negative swipe, the current image moves right by -swipeOffset times the available
        // width, and the previous image is drawn one width to its left. At width 400 and -0.25
        // this gives 100 and -300.
        if (swipeOffset < 0) {
            f s = be();
            int availW = aa() - s.m(1) - s.m(3);
            float offset = availW * (swipeOffset * -1);
            g.a(currentImage, drawX + (int)offset + U(), drawY + V(), drawWidth, drawHeight);
            if (loopBackward || imageModel.b() > getPreviousIndex()) {
                x previous = getPreviousImage();
                if (swipePlaceholder != null) {
                    previous.a(swipePlaceholder);
                } else {
                    previous.f();
                }
                float negOffset = offset - availW;
                // This call overwrites fittedWidth/Height and imageX/Y with the neighbour's
                // values.
                computeFit(previous);
                g.a(previous, imageX + (int)negOffset + U(), imageY + V(), fittedWidth, fittedHeight);
            }
        } else if (swipeOffset > 1) {
            // A positive swipe mirrors this: width*(1 - swipeOffset) is negative, and the next
            // image follows one width to the right. At 1.25 on 400 this gives -100 and 300.
            f s = be();
            int availW = aa() - s.m(1) - s.m(3);
            float offset = availW * (1 - swipeOffset);
            g.a(currentImage, drawX + (int)offset + U(), drawY + V(), drawWidth, drawHeight);
            if (loopForward || imageModel.b() < getNextIndex()) {
                x next = getNextImage();
                if (swipePlaceholder != null) {
                   next.a(swipePlaceholder);
                } else {
                    next.f();
                }
                float offset2 = availW + offset;
                computeFit(next);
                g.a(next, imageX + (int)offset2 + U(), imageY + V(), fittedWidth, fittedHeight);
            }
        } else {
            g.a(currentImage, drawX + U(), drawY + V(), drawWidth, drawHeight);
        }        
    }

   
    @Override
    protected void b(w g) {
        // Only paint the background when the image does not fill the whole component.
        if (drawWidth < aa() || drawHeight < ab()) {
            super.b(g);
        }
    }


    /**
     * Returns the image being displayed
     * 
     * @return the current image object
     */
    public x getImage() {
        return currentImage;
    }

    /**
     * Sets the image to show onscreen
     *
     * @param im the image to show
     */

     public void setImage(x im) {
        // Passing the instance already shown does nothing, so zoom is kept. A new image resets
        // zoom to 1 but leaves swipeOffset and verticalPan unchanged.
        if (currentImage != im) {
            
            zoom = 1f;
            currentImage = im;
            updateDrawLayout();
            aQ();
            if (im.l()) {
                v p = aP();
                if (p != null) {
                    p.a((com.codename1.q.a.a_2) this);
                }
            }
        } 
    }

    /**
     * Returns the zoom ratio to be drawn on screen
     * 
     * @return zoom ratio
     */
    public float getZoom() {
        return zoom;
    }

    /**
     * Sets the zoom ratio to be drawn on screen
     * 
     * @param zoom the zoom ratio
     */
    public void setZoom(float zoom) {
        // Unlike pinch zoom, this value is not clamped, and any value other than exactly 1 takes
        // the zoomed layout path.
        this.zoom = zoom;
        updateDrawLayout();
        aQ();
    }

    /**
     * Where eager lock is false the imageviewer will either create a placeholder
     * while swiping or reload images or use swipePlaceholder if it has been set. 
     * Otherwise it will pre-fetch neighboring images for smoother swiping.
     * 
     * @param eagerLock true if neighboring images should be pre-fetched.
     */
    public void setEagerLock(boolean eagerLock) {
        // The flag is read when neighbours are prepared or released and when a slide finishes;
        // setting it touches no image.
        this.eagerLock = eagerLock;
    }


  

    // this inner class is used to animate swiping between the images
    class SlideAnimation implements com.codename1.q.a.a_2 {

        private com.codename1.q.a.f animator;
        private x target;
        private int targetIndex;

        /**
         * finalValue -1 or 2 carries the neighbour fully into view; 0 or 1 returns to the current
         * image, with im null.
         */
        public SlideAnimation(float finalValue, x im, int index) {
            super();
            // The float offset is animated as an int scaled by 10000, keeping four decimals; e.g.
            // going from 1.25 to 2 runs from 12500 to 20000.
            this.animator = com.codename1.q.a.f.a((int) (swipeOffset * 10000), (int) (10000 * finalValue), 200);
            this.animator.c();
            target = im;
            targetIndex = index;
            q.c().A().a(this);
        }
        
        @Override
        public boolean j() {
            float current = animator.f() / 10000.0f;
            // swipeOffset follows the animator on every frame, including the last one.
            swipeOffset = current;
            if (animator.e()) {
                if (target != null) {
                    // Without eager lock, only the outgoing image is released before switching.
                    if (!eagerLock) {
                        getImage().g();
                        setImage(target);
                    } else {
                        // setImage runs before the model index changes, so the previous and next
                        // images looked up here are still the old image's neighbours; they are
                        // released unless one of them is the new image.
                        setImage(target);
                        x currentPrevious = getPreviousImage();
                        x currentNext = getNextImage();
                        if (currentPrevious != target) {
                            currentPrevious.g();
                        }
                        if (currentNext != target) {
                            currentNext.g();
                        }
                        updatingModel = true;
                        imageModel.c(targetIndex);
                        updatingModel = false;
                        target.f();
                        prepareNeighbors();
                    }
                    updatingModel = true;
                    imageModel.c(targetIndex);
                    updatingModel = false;                    
                    // The new image starts centred and unzoomed.
                    swipeOffset = 0.5f;
                    verticalPan = 0.5f;
                    zoom = 1f;
                } else {
                    // A cancelled swipe releases both neighbours.
                    if (imageModel != null && imageModel.a() > 1) {
                        getPreviousImage().g();
                        getNextImage().g();
                    }
                }
                q.c().A().d(this);
            }
            aQ();
            return false;
        }

        @Override
        public void a(w g) {
            
        }

        
    }

}
