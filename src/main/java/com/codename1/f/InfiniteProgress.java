package com.codename1.f;

import com.codename1.q.a.d;
import com.codename1.q.a.f;
import com.codename1.q.ao;
import com.codename1.q.g.i;
import com.codename1.q.k.h;
import com.codename1.q.l_2;
import com.codename1.q.p;
import com.codename1.q.q;
import com.codename1.q.u;
import com.codename1.q.v;
import com.codename1.q.w;
import com.codename1.q.x;

/**
 * <p>Displays an infinite progress indicator, either by rotating an image or by
 * drawing a rotating arc.</p>
 */
public class InfiniteProgress extends l_2 {
    private x img;
    private int rotation = 0;
    private h<Integer,x> frameCache = 
            new h<Integer,x>();
    private int themeDefault = 0x90000000;
    private int tick;
    /**
     * The static defaults are copied at construction, so changing them later only affects new
     * instances.
     */
    private boolean useCircle = defaultUseCircle;
    private int color = defaultColor;
    private f animator;
    private boolean reversed;
    private int tickInterval = 3;
    private int rotationStep = 16;

    /**
     * <p>False by default; when true new instances draw an arc instead of an image.</p>
     * @return the defaultUseCircle
     */
    public static boolean k() {
        return defaultUseCircle;
    }

    /**
     * <p>False by default; when true new instances draw an arc instead of an image.</p>
     * @param aDefaultUseCircle the defaultUseCircle to set
     */
    public static void a(boolean aDefaultUseCircle) {
        defaultUseCircle = aDefaultUseCircle;
    }
    private static boolean defaultUseCircle;

    /**
     * Sets the arc color for new instances
     * 
     * @param c new color
     */
    public static void b(int c) {
        defaultColor = c;
    }
    
    private static int defaultColor = 0x6200ee;

    public InfiniteProgress() {
        a_("InfiniteProgress");
    }
    
    /**
     * Creates a container holding this indicator in its center
     * @return the container
     */
    public p g_() {
        return h_();
    }
    
    /**
     * Creates a container holding this indicator in its center
     * @return the container
     */
    public p h_() {
        v cf = q.c().A();
        if(cf == null) {
            // fall back to a new form when none is current
            cf = new v();
            cf.cj();
        } 
        // Applied only when the current form lacks the isInfiniteProgress property.
        if(cf.d("isInfiniteProgress") == null) {
            cf.z(themeDefault);
        }
        p pi = new p();
        pi.b("isInfiniteProgress", Boolean.TRUE);
        pi.z(0);
        pi.c("Container");
        pi.a(new com.codename1.q.e.a_2());
        pi.a((Object) "Center", this);
        pi.a(d.c());
        pi.b(d.c());
        pi.b("Center", false);
        return pi;
    }
    
    /**
     * Loads the theme image if needed and registers the animation with the form
     */
    @Override
    protected void f() {
        super.f();
        if(img == null) {
            img = i.a().d("infiniteImage");
        }
        v f = aP();
        if(f != null) {
            // This registers with this component's own form. g() falls back to the current form
            // when removing.
            f.a((com.codename1.q.a.a_2)this);
        }
    }
    
    /**
     * Deregisters the animation from the form
     */
    @Override
    protected void g() {
        super.g();
        
        // fall back to the current form when this component has none
        v f = aP();
        if(f == null) {
            f = q.c().A();
        }
        f.d(this);
    }

    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean j() {
        return b(false);        
    }
    
    /**
     * Advances the rotation
     * @param force advances even when the component is not shown on the current form
     * @return true if a repaint is needed
     */
    public boolean b(boolean force) {
        boolean r = false;
        // Unless forced, the indicator only advances while W() holds and its form is the current
        // form.
        if(force || (W() && q.c().A() == aP())) {
            // Unless super.j() asks for a repaint, rotation only advances on every third call.
            // Each advance is 16 degrees, so a full turn takes 23 advances.
            if(super.j() || tick % tickInterval == 0) {
                r = true;
            }
            tick++;
            if(r) {
                rotation += rotationStep;
            }
        }
        return r;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected com.codename1.q.c.a_2 i() {
        if(useCircle) {
            // The same size value is used when painting the arc, so the preferred size and the
            // drawn arc agree.
            int size = q.c().a(6.667f);
            return new com.codename1.q.c.a_2(size + be().v(), size + be().w());
        }
        
        if(img == null) {
            img = i.a().d("infiniteImage");
            if(img == null) {
                // no theme image, fall back to a font icon
                int imageWidth = q.c().a(7, true);
                String clr = T().b("infiniteDefaultColor", null);
                int color;
                if(clr != null) {
                    // Parsed as hex without a 0x prefix, e.g. "ff0000" gives 0xff0000. A non-hex
                    // value throws NumberFormatException.
                    color = Integer.parseInt(clr, 16);
                } else {
                    color = 0x777777;
                }
                img = u.a("\ue863", u.a(), color, imageWidth, imageWidth, 0).n();
            }
        }
        
        if(img == null) {
            // The fixed fallback size applies only when neither the theme nor the font icon gave
            // an image.
            return new com.codename1.q.c.a_2(100, 100);
        }
        
        com.codename1.q.g.f s = be();
        return new com.codename1.q.c.a_2(s.v() + img.i(), s.w() + img.k());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void a(w g) {
        // Nothing is painted while the component belongs to a form that is not current.
        if(aP() != null && q.c().A() != aP()) {
            return;
        }
        super.a(g);
        if(useCircle) {
            int size = q.c().a(6.667f);
            int strokeWidth = q.c().a(0.635f);
            g.a(color);
            g.d(255);
            com.codename1.q.g.f s = be();
            com.codename1.q.c.c arc = new com.codename1.q.c.c();
            // The animator restarts each time it finishes, and reversed flips, so the arc
            // alternates between growing and shrinking.
            if(animator == null || animator.e()) {
                animator = f.a(10, 300, 1000);
                animator.c();
                reversed = !reversed;
            }
            
            int len = animator.f();
            double start;
            if(!reversed) {
                // Here the start moves back by len so the arc's end stays at rotation. Example:
                // rotation 100, animator 50 gives len 250. Java's % keeps the sign, so the start
                // is -150 degrees and the end is 100.
                len = 300 - len;
                start = Math.toRadians((rotation - len) % 360);
            } else {
                start = Math.toRadians(rotation % 360);
            }
            arc.b(U() + s.b(bD()), V() + s.r(), size, size, start, Math.toRadians(len));
            ao style = new ao(strokeWidth, 1, 0, 1.0f);
            g.a(true);
            g.a(arc, style);
            return;
        }
        
        if (img != null) {
            // Rotation only grows in steps of 16, so there are at most 45 distinct angles
            // (multiples of 8 below 360). This bounds frameCache.
            int deg = rotation % 360;
            com.codename1.q.g.f s = be();
            x rotated;
            // Images of type u are rotated on every paint and never cached.
            if(img instanceof u) {
                rotated = img.a(deg);
            } else {
                rotated = frameCache.get(deg);
                if (rotated == null) {
                    rotated = img.a(deg);
                    frameCache.put(deg, rotated);
                }
            }
            g.a(rotated, U() + s.A(), V() + s.r());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String[] b() {
        return new String[]{"animation"};
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class[] d() {
        return new Class[]{x.class};
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String a(String attribute, Object value) {
        if (attribute.equals("animation")) {
            img = (x) value;
            // Cached frames were rotated from the old image, so they are dropped with it.
            frameCache.clear();
            return null;
        } else {
            return super.a(attribute, value);
        }
    }

}
