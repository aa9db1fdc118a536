package com.melreria.weatherradar;

import app.radar.RadarForm;
import com.codename1.q.q;
import com.codename1.q.v;

/**
 * Reuses the captured form when there is one, otherwise creates a new one from the theme.
 */
public class ThemeController {
    private v form;
    
    public void init(Object context) {
    }
    
    /**
     * Reuses the form stored by captureForm; only when there is none is a new RadarForm built from
     * "/theme".
     */
    public void start() {
        if(form != null) {
            form.cj();
            return;
        }
        new RadarForm("/theme");
    }
    
    public void captureForm() {
        form = q.c().A();
    }
    
    public void release() {
    }
}
