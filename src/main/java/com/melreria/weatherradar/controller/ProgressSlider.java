/*
 * Draws a bar whose length is a share of the host container's aa() width, set by a current/max
 * ratio. The host passed to the constructor supplies the width, thickness and colour, and
 * setCurrentValue recomputes the fill and calls the host's aQ().
 */
package com.melreria.weatherradar.controller;

import com.codename1.q.n;

public class ProgressSlider extends n {
    private int segmentCount = 3;
    private boolean reversed = false;
    int maxValue;
    int currentValue;
    int fillSize = 0;
    int thickness = 10;
    n host;
           
        public ProgressSlider(n parent){
            host = parent;
            maxValue = 1;
            currentValue = 1;
            initialize();
        }
        
        @Override
        protected com.codename1.q.c.a_2 i() {
           return new com.codename1.q.c.a_2(fillSize, thickness);
        }
        
        /**
         * Thickness is taken from the host's ab() only when it is positive; otherwise the default
         * of 10 stays.
         */
        public void initialize(){
            fillSize = host.aa();
            thickness = host.ab() > 0 ? host.ab() : thickness;
            be().a(host.be().k());
            be().h(255);
            updateFill();
        }
                
        /**
         * The fill is not recomputed here; a new maximum shows only after the next setCurrentValue
         * or updateFill.
         */
        public void setMaxValue(int max){
            maxValue = max;
        }

        public void setCurrentValue(int value){
            currentValue = value;
            updateFill();
        }

        public void updateFill(){
            fillSize = computeFillSize();
            k(fillSize);
            host.aQ();
        }
        
        /**
         * The compound assignment truncates back to int. For example, current 2, max 8 and host
         * width 400 give a ratio of 0.25, so the result is 100, or 300 when reversed.
         */
        private int computeFillSize(){
            float ratio =  (float)currentValue / (float)maxValue;
            int size = host.aa();
            size  *=  reversed ? 1 - ratio : ratio;
            return size;
        }

        
        public void setReversed(boolean rev) {
            this.reversed = rev;
        }
}
