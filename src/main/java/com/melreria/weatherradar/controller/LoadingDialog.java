package com.melreria.weatherradar.controller;

import app.radar.RadarForm;
import com.melreria.weatherradar.data.ImageDownloader;
import com.melreria.weatherradar.data.ImageRequest;
import com.codename1.q.ab;
import com.codename1.q.n;
import com.codename1.q.q;
import com.codename1.q.v;

import java.util.Iterator;

/**
 * Displays a progress indicator as an overlay on the screen while frames load.
 * The dialog is dismissed on an event from the form, or when all image frames appear loaded.
 */
public class LoadingDialog implements ImageDownloader.FrameChangeListener, com.codename1.q.b.b_2 {
    private ImageDownloader frames;
   
    n dialog;
    ab statusLabel;

    int totalCount = 0;
    int loadedCount = 0;

    public LoadingDialog(){
        RadarForm form  = RadarForm.instance;
        v mainForm  = form.currentForm;
        dialog = form.createContainer(form.resources, "LoadingDialog");
        dialog.j(true);
        centerDialog();
        statusLabel  = form.getStatusLabel(dialog);
        // After this, any form event closes the dialog through a(ev).
        mainForm.cK().a(dialog);
        //add an event listener on mainForm
        mainForm.c(this);
    }

    private void centerDialog(){
        com.codename1.q.c.a_2 dialogSize = dialog.ae();
        int h = dialogSize.b();
        int w = dialogSize.a();
        int fw = q.c().C();
        int fh = q.c().D();
        // Offsets are 20% of the spare height and half the spare width. Example: fh 800, h 200
        // gives 120; fw 480, w 280 gives 100.
        dialog.be().b((int) (0.2 * (fh - h)), 0, (int) (0.5 * (fw - w)), 0);
    }

    @Override
    public void a(com.codename1.q.b.a_2 ev) {
        close();
    }

    public void close(){
        if(dialog != null){
            // The form and frame listeners go first, so later events no longer reach close().
            RadarForm.instance.currentForm.e(this);
            frames.removeFrameChangeListener(this);
            n parent = dialog.ap();
            if(parent != null){
                parent.b(dialog);
                parent.L();
            }
            // Tell image downloader to notify listeners
            frames.notifyIndexChanged(frames.getCurrentFrameId());
        }
    }

    @Override
    public void onFrameChanged(int index) {
            // Counts notifications rather than distinct frames, so a repeated index is counted
            // twice.
            loadedCount++;
            // Re-read on every notification because the image list may grow while loading.
            totalCount = frames.images.size();
            updateStatus();
            //Always close loader once more than 8 frames were reported
            if(loadedCount > 8) close();
    }
    
   
    public void bind(ImageDownloader downloader){
        frames = downloader;
        frames.addFrameChangeListener(this);
        reset();
    }
    
    public void reset(){
           loadedCount = 0;
           totalCount = frames.images.size();
           updateStatus();
    }

    private void updateStatus(){
        StringBuilder sb = new StringBuilder();
        sb.append(loadedCount).append(" of ").append(totalCount);
        String status = sb.toString();
        statusLabel.b(status);
        if(allLoaded()){
            close();
        }
    }

    private boolean allLoaded(){
        // An empty list never counts as loaded; the dialog then stays until a form event or the
        // count passes 8.
        if(totalCount < 1) {
            return false;
        }
        // The counter is checked first; only below the total is each request asked directly.
        if(loadedCount >= totalCount) {
            return true;
        }
        for (ImageRequest req : frames.images) {
            if (!req.isLoaded()) {
                return false;
            }
        }
        return true;
    }
}
