/*
 * Connects an ImageDownloader to the radar screen's image viewer, progress slider, buttons and
 * time label. bindFrames registers this object with the downloader for controller, index and
 * frame-change callbacks, opens a LoadingDialog on the same downloader, and then calls refresh.
 * Each index change and each event passed to a() runs refresh again. That picks the layout for the
 * orientation and updates the image bounds, button margins, slider, time label and button
 * enablement.
 */
package com.melreria.weatherradar.controller;

import app.radar.RadarForm;
import com.melreria.weatherradar.ImageViewer;
import com.melreria.weatherradar.WeatherRadarConfig;
import com.melreria.weatherradar.data.ImageDownloader;
import com.codename1.q.d_2;
import com.codename1.q.k.e;
import com.codename1.q.n;
import com.codename1.q.q;
import com.codename1.q.v;
import com.codename1.q.x;
import com.codename1.q.ab;

public class RadarController implements ImageDownloader.FrameChangeListener, ImageDownloader.IndexListener, com.codename1.q.b.b_2{
        private LoadingDialog loader;
        private ImageDownloader frames;
        private v form;
        private e resources;
        private ImageViewer radarImage;
        private ProgressSlider progressSlider;
        private d_2 forwardButton, backButton, playButton;
        ab timeLabel;
        com.codename1.q.e.b_2 landscapeLayout, portraitLayout;

        /**
         * The slider is reversed, so the bar shrinks as the frame index grows. The field
         * forwardButton holds the button from getPreviousImageButton, and backButton holds the one
         * from getNextImageButton.
         */
        public RadarController(RadarForm radarForm){
            form = radarForm.currentForm;
            resources = radarForm.resources;
            x loadingImage = resources.e("loading-icon-sized.gif");
            radarImage = new ImageViewer(loadingImage);
            radarForm.getRadarContainer().a(radarImage);
            n bottomPanel = radarForm.getSliderContainer();
            progressSlider = new ProgressSlider(bottomPanel);
            progressSlider.setReversed(true);
            bottomPanel.u(progressSlider);
            forwardButton = radarForm.getPreviousImageButton(form);
            backButton = radarForm.getNextImageButton(form);
            playButton = radarForm.getPlayImageButton(form);
            timeLabel = radarForm.getTimeText(form);
            form.j(this);
            landscapeLayout = new com.codename1.q.e.b_2(1);
            portraitLayout = new com.codename1.q.e.b_2(2);
        }

        public void bindFrames(ImageDownloader downloader){
            frames = downloader;
            frames.setController(this);
            frames.addIndexListener(this);
            frames.addFrameChangeListener(this);
            startLoading();
            refresh();
        }

        public void startLoading(){
            loader = new LoadingDialog();
            loader.bind(frames);
        }

        public void setBackEnabled(boolean enabled){
            backButton.w(enabled);
        }

        public void setForwardEnabled(boolean enabled){
            forwardButton.w(enabled);
        }

        /**
         * The zoom is read before the image is swapped and set again afterwards, so the zoom in
         * effect is kept across frames.
         */
        public void setFrameImage(x frameImage){
            float zoom = radarImage.getZoom();
            radarImage.j(true);
            radarImage.setImage(frameImage);
            radarImage.setZoom(zoom);
        }

        public void showPlayIcon(boolean play){
            if (play) {
                playButton.be().a(resources.e("Play.png"));
            } else {
                playButton.be().a(resources.e("Pause.png"));
            }
        }

        private void updateTimeLabel(){
            String text = frames.getCurrentLabel();
            timeLabel.b(text);
        }

        /**
         * Back is disabled when the downloader reports it is at the active frame, and forward is
         * disabled at the last frame. In demo mode the same checks are printed to the console.
         */
        private void updateNavigation(){
            setBackEnabled(!frames.isAtActive());
            setForwardEnabled(!frames.isAtLast());
            if(WeatherRadarConfig.demoMode){
                if(frames.isAtLast()){      
                    System.out.println("Earliest image");
                }
                else{
                    System.out.println("Not Earliest image");
                }
                if(frames.isAtActive()){
                    System.out.println("Latest image");
                }
                else{
                    System.out.println("Not Latest image");
                }
            }
        }

        /**
         * In portrait, controlsHeight is taken off the display height; in landscape, controlsWidth
         * is taken off the width. For example, a 1080x1920 portrait screen with controlsHeight 300
         * gives a maximum of 1080x1620.
         */
        public void updateRadarBounds(){
            radarImage.maxWidth = q.c().C();
            radarImage.maxHeight = q.c().D();
            if(isPortrait()){
                radarImage.maxHeight -= WeatherRadarConfig.controlsHeight;
            }
            else {
                radarImage.maxWidth = q.c().C() -  WeatherRadarConfig.controlsWidth;
            }
        }
        
        /**
         * The margin is the smaller of a width-based value and a quarter of the free height. For
         * example, in portrait with w=1000, h=2000 and an image height of 1000, margin=200 and
         * center=250, so the back and forward buttons get 200 and play gets 133.
         */
        public void layoutButtons(){
            int w = q.c().C();
            int h = q.c().D();
            int margin;
            int center;
            if(isPortrait()){
                margin = w / 5;
                center = (h - radarImage.ab())/ 4;
            } else {
                margin = (w - radarImage.aa())/ 5;
                center = (h)/ 4;
            }
            margin = Math.min(margin, center);
            setButtonMargins(backButton, margin);
            setButtonMargins(forwardButton, margin);
            setButtonMargins(playButton, margin * 2 / 3);
        }

        private boolean isPortrait(){
            return q.c().C() < q.c().D();
        }

        /**
         * The same margin values go to all four style objects of the button.
         */
        public void setButtonMargins(d_2 button, int margin){
            button.bg().a(margin, 0, margin, 0);
            button.bh().a(margin, 0, margin, 0);
            button.bf().a(margin, 0, margin, 0);
            button.bi().a(margin, 0, margin, 0);
        }

        /**
         * This method steps the downloader forward, and nextFrame steps it backward.
         */
        public void previousFrame(){
            frames.stepForward();
        }

        public void nextFrame(){
            frames.stepBackward();
        }

        /**
         * The maximum is the count minus one, so the last index fills the ratio. For example, with
         * 10 images and frame 3 the ratio is 3/9, and the reversed slider shows two thirds of the
         * host width.
         */
        public void updateFrameIndex(){
            progressSlider.setMaxValue(frames.getImageCount() - 1);
            progressSlider.setCurrentValue(frames.getCurrentFrameId());
        }

        public void refresh(){
            if(isPortrait()) {
                form.a(portraitLayout);
            } else {
                form.a(landscapeLayout);
            }
            updateRadarBounds();
            layoutButtons();
            updateFrameIndex();
            updateTimeLabel();
            updateNavigation();
            form.aQ();
        }
        
        @Override
        public void a(com.codename1.q.b.a_2 ev) {
            refresh();
        }

        /**
         * Frame loads do not refresh the screen; only index changes and events passed to a() do.
         */
        @Override
        public void onFrameChanged(int index) {
        }

        @Override
        public void onIndexChanged(int index) {
           refresh();
        }
}
