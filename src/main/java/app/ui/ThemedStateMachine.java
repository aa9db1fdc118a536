package app.ui;

import com.codename1.q.ab;
import com.codename1.q.d_2;
import com.codename1.q.g.i;
import com.codename1.q.k.e;
import com.codename1.q.k.f;
import com.codename1.q.k_2;
import com.codename1.q.l_2;
import com.codename1.q.n;
import com.codename1.q.q;
import com.codename1.q.v;

import java.io.IOException;
import java.util.Hashtable;

/**
 * Represents a themed version of the State Machine 
 * that unsures that all resources are loaded with the 
 * given theme
 */
public abstract class ThemedStateMachine extends f {
    /**
     * For internal use only
     */
    private n pendingContainer;
    /**
     * Pseudo constructor called before resources are loaded
     */
    protected void onBeforeLoad(){};
   
    /**
     * Pseudo constructor called after resources are loaded
     * @param mainTheme the theme 
     */
    protected void onResourcesLoaded(e mainTheme){};
    /**
     * Creates the state machine and shows its main form
     * @param theme the themed used for the GUI resources
     * @param resFile resource file for the resource, a resource name 
     * can be specified here as well without the .res extension allowing
     * theme overlays
     * @param loadTheme whether the theme is loaded and applied
     */
    public ThemedStateMachine(e theme, String resFile,boolean loadTheme) {
                  
        // This is called from the constructor, so overrides of onBeforeLoad, onResourcesLoaded and
        // getMainFormName run before the subclass's field initializers and constructor body. They
        // must not rely on subclass fields. The form returned by initForm is discarded here.
        initForm(theme, resFile,loadTheme);
    }
    
    public n initForm(e theme, String resFile,boolean loadTheme){
        // onBeforeLoad runs before the four f.a registrations and before anything is read from
        // resFile.
        onBeforeLoad();
        f.a("Container", n.class);
        f.a("Form", v.class);
        f.a("Button", d_2.class);
        f.a("Label", ab.class);
        
        if(loadTheme) {
            // Load the theme from the resource file when none is given
            if(theme == null) {
                try {
                    // resFile must be non-null on this path, or endsWith throws a
                    // NullPointerException. A name ending in ".res" goes through e.d and prints a
                    // warning. Any other name, for example "theme" rather than "theme.res", goes
                    // through e.c.
                    if(resFile.endsWith(".res")) {
                        theme = e.d(resFile);
                        System.out.println("Warning: you should construct the state machine without the .res extension to allow theme overlays");
                    } else {
                        theme = e.c(resFile);
                    }
                } catch(IOException e) {
                    e.printStackTrace();
                }
            }
            applyTheme(theme);
        }
        v mainForm = null;
        // With loadTheme false, theme is exactly what the caller passed, so a null theme selects
        // the second branch even when resFile is given.
        if(theme != null) {
            c(resFile);
            a(theme);
            // onResourcesLoaded runs after c(resFile) and a(theme) and before the form named by
            // getMainFormName is requested.
            onResourcesLoaded(theme);
            mainForm = a(getMainFormName(), (k_2) null);
        } else {
            mainForm = (v)b(resFile, getMainFormName());
            b(c());
            onResourcesLoaded(c());
            // The overridden f sets pendingContainer and calls the matching on...Shown hook before
            // mainForm.cj() runs. g then calls the on...Updated hook after it. Subclass hooks see
            // them in this order.
            f(mainForm);
            mainForm.cj();
            g(mainForm);
        }
        return mainForm;
    }
    
      /**
       * The default "Main" matches the "Main" branch of every dispatcher below. An override only
       * gets hooks for its main form if it returns one of the names those dispatchers check.
       */
      protected String getMainFormName() {
        return "Main";
    }
    protected void applyTheme(e mainTheme) {
        // Only the first name returned by c() is applied. A null or empty array applies nothing
        // and raises no error.
        String[] names = mainTheme.c();
        if (names != null && names.length > 0) {
            String themeName = names[0];
            i.a().a(mainTheme.h(themeName));
        }
    }
    
    /**
     * A null theme with loadTheme true makes initForm load the theme from resFile, so resFile must
     * not be null.
     */
    public ThemedStateMachine(String resFile) {
       this(null, resFile,true);
            
    }
    /**
     * Returns the MiddleRow component  or null if this component wasn't found.
     */
    public n getMiddleRow(l_2 rootCmp) {
        return (n)a("MiddleRow", rootCmp);
    }
    
    /**
     * Returns the TopRow component  or null if this component wasn't found.
     */
    public n getTopRow(l_2 rootCmp) {
        return (n)a("TopRow", rootCmp);
    }
    
    /**
     * Returns the BottomRow component  or null if this component wasn't found.
     */
    public n getBottomRow(l_2 rootCmp) {
        return (n)a("BottomRow", rootCmp);
    }
    
    /**
     * Returns the North component  or null if this component wasn't found.
     */
    public d_2 getNorth(l_2 rootCmp) {
        return (d_2)a("North", rootCmp);
    }
    
    /**
     * Returns the RadarContainer component  or null if this component wasn't found.
     * Falls back to the container about to be shown.
     */
    public n getRadarContainer() {
        // The lookup under q.c().A() is tried first. pendingContainer is only searched when that
        // finds nothing, and it is normally non-null only while a shown hook is running.
        n rf = (n)a("RadarContainer", q.c().A());
        if(rf==null && pendingContainer!=null){
            rf = (n)a("RadarContainer", pendingContainer);
        }
        return rf;
    }
    
    
    
    /**
     * Returns the West component  or null if this component wasn't found.
     */
    public d_2 getWest(l_2 rootCmp) {
        return (d_2)a("West", rootCmp);
    }
    
    /**
     * Returns the PlayImageButton component  or null if this component wasn't found.
     */
    public d_2 getPlayImageButton(l_2 rootCmp) {
        return (d_2)a("PlayImageButton", rootCmp);
    }
    
    /**
     * Returns the South component  or null if this component wasn't found.
     */
    public d_2 getSouth(l_2 rootCmp) {
        return (d_2)a("South", rootCmp);
    }
    
    /**
     * Returns the Middle component  or null if this component wasn't found.
     */
    public d_2 getMiddle(l_2 rootCmp) {
        return (d_2)a("Middle", rootCmp);
    }
    
    /**
     * Returns the TimeText component  or null if this component wasn't found.
     */
    public ab getTimeText(l_2 rootCmp) {
        return (ab)a("TimeText", rootCmp);
    }
    
    /**
     * Returns the StatusLabel component  or null if this component wasn't found.
     */
    public ab getStatusLabel(l_2 rootCmp) {
        return (ab)a("StatusLabel", rootCmp);
    }
    
    /**
     * Returns the PreviousImageButton component  or null if this component wasn't found.
     */
    public d_2 getPreviousImageButton(l_2 rootCmp) {
        return (d_2)a("PreviousImageButton", rootCmp);
    }
    
    /**
     * Returns the SliderContainer component  or null if this component wasn't found.
     * Falls back to the container about to be shown.
     */
    public n getSliderContainer() {
        // Same two-step lookup as getRadarContainer, with the same dependence on pendingContainer.
        n sc = (n)a("SliderContainer", q.c().A());
        if(sc==null && pendingContainer!=null){
            sc = (n)a("SliderContainer", pendingContainer);
        }
        return sc;
    }
    
    
    /**
     * Returns the East component  or null if this component wasn't found.
     */
    public d_2 getEast(l_2 rootCmp) {
        return (d_2)a("East", rootCmp);
    }
    
    /**
     * Returns the NextImageButton component  or null if this component wasn't found.
     */
    public d_2 getNextImageButton(l_2 rootCmp) {
        return (d_2)a("NextImageButton", rootCmp);
    }
    
 /**     
 * Decides whether command 14 is consumed here
 * 
 * @return true if the event should be consumed
 */ 
protected boolean consumesCommand14() {
    // Every consumesCommand hook defaults to false, so no event is consumed unless a subclass
    // overrides one of them.
    return false;
} 
 /**     
 * Decides whether command 15 is consumed here
 * 
 * @return true if the event should be consumed
 */ 
protected boolean consumesCommand15() {
    return false;
} 
 /**     
 * Decides whether command 17 is consumed here
 * 
 * @return true if the event should be consumed
 */ 
protected boolean consumesCommand17() {
    return false;
} 
 /**     
 * Decides whether command 16 is consumed here
 * 
 * @return true if the event should be consumed
 */ 
protected boolean consumesCommand16() {
    return false;
} 
 /**     
 * Decides whether command 20 is consumed here
 * 
 * @return true if the event should be consumed
 */ 
protected boolean consumesCommand20() {
    return false;
} 
 /**     
 * Decides whether command 18 is consumed here
 * 
 * @return true if the event should be consumed
 */ 
protected boolean consumesCommand18() {
    return false;
} 
 /**     
 * Decides whether command 13 is consumed here
 * 
 * @return true if the event should be consumed
 */ 
protected boolean consumesCommand13() {
    return false;
} 
 /**     
 * Decides whether command 21 is consumed here
 * 
 * @return true if the event should be consumed
 */ 
protected boolean consumesCommand21() {
    return false;
} 
 /**     
 * Decides whether command 3 is consumed here
 * 
 * @return true if the event should be consumed
 */ 
protected boolean consumesCommand3() {
    return false;
} 
 /**     
 * Decides whether command 19 is consumed here
 * 
 * @return true if the event should be consumed
 */ 
protected boolean consumesCommand19() {
    return false;
} 

@Override
protected void a(com.codename1.q.b.a_2 e,k_2 cmd){
    // Only ids 3 and 13 to 21 can be consumed here; any other id always goes on to the component
    // handler below. When a consumesCommand hook returns true, e.j() is called and the method
    // returns, so a(e.i(), e) never runs for that event.
    switch(cmd.a()){
        case 3:
            if(consumesCommand3()){
                e.j();
                return;
            }
            break;
        case 13:
            if(consumesCommand13()){
                e.j();
                return;
            }
            break;
        case 14:
            if(consumesCommand14()){
                e.j();
                return;
            }
            break;
        case 15:
            if(consumesCommand15()){
                e.j();
                return;
            }
            break;
        case 16:
            if(consumesCommand16()){
                e.j();
                return;
            }
            break;
        case 17:
            if(consumesCommand17()){
                e.j();
                return;
            }
            break;
        case 18:
            if(consumesCommand18()){
                e.j();
                return;
            }
            break;
        case 19:
            if(consumesCommand19()){
                e.j();
                return;
            }
            break;
        case 20:
            if(consumesCommand20()){
                e.j();
                return;
            }
            break;
        case 21:
            if(consumesCommand21()){
                e.j();
                return;
            }
            break;
    }
    // Not consumed: dispatch to the component handler
    if(e.i()!=null){
        // When e.i() is null, nothing is dispatched and the event passes through unhandled.
        a(e.i(), e);
    }
}    
    @Override
    protected void e(v f){
        // Deactivation hooks match on f.bC(). Names not listed get no hook and leave
        // pendingContainer as it is.
        if("Navigation-Mid".equals(f.bC())){
            onNavigationMidDeactivated(f);
            pendingContainer=null;
        }else if("RadarView".equals(f.bC())){
            onRadarViewDeactivated(f);
            pendingContainer=null;
        }else if("Navigation-North".equals(f.bC())){
            onNavigationNorthDeactivated(f);
            pendingContainer=null;
        }else if("Navigation-South".equals(f.bC())){
            onNavigationSouthDeactivated(f);
            pendingContainer=null;
        }else if("LoadingDialog".equals(f.bC())){
            onLoadingDialogDeactivated(f);
            pendingContainer=null;
        }else if("Main".equals(f.bC())){
            onMainDeactivated(f);
            pendingContainer=null;
        }
    }
    protected void onNavigationMidDeactivated(v form){
        
    }
    protected void onRadarViewDeactivated(v form){
        
    }
    protected void onNavigationNorthDeactivated(v form){
        
    }
    protected void onNavigationSouthDeactivated(v form){
        
    }
    protected void onLoadingDialogDeactivated(v form){
        
    }
    protected void onMainDeactivated(v form){
        
    }
    @Override
    protected void f(v f){
        // pendingContainer is set before the hook runs so that getRadarContainer and
        // getSliderContainer can also search f while the hook runs. Each listed branch clears it
        // afterwards. For a name not listed here it stays set until some later hook clears it.
        pendingContainer=f;
        if("Navigation-Mid".equals(f.bC())){
            onNavigationMidShown(f);
            pendingContainer=null;
        }else if("RadarView".equals(f.bC())){
            onRadarViewShown(f);
            pendingContainer=null;
        }else if("Navigation-North".equals(f.bC())){
            onNavigationNorthShown(f);
            pendingContainer=null;
        }else if("Navigation-South".equals(f.bC())){
            onNavigationSouthShown(f);
            pendingContainer=null;
        }else if("LoadingDialog".equals(f.bC())){
            onLoadingDialogShown(f);
            pendingContainer=null;
        }else if("Main".equals(f.bC())){
            onMainShown(f);
            pendingContainer=null;
        }
    }
    protected void onNavigationMidShown(v form){
        
    }
    protected void onRadarViewShown(v form){
        
    }
    protected void onNavigationNorthShown(v form){
        
    }
    protected void onNavigationSouthShown(v form){
        
    }
    protected void onLoadingDialogShown(v form){
        
    }
    protected void onMainShown(v form){
        
    }
    
    @Override
    protected void b(n cnt){
        // Same rule as for forms: pendingContainer is visible to the getters during the hook and
        // is cleared only for the listed names.
        pendingContainer=cnt;
        if("Navigation-Mid".equals(cnt.bC())){
            onNavigationMidContainerShown(cnt);
            pendingContainer=null;
        }else if("RadarView".equals(cnt.bC())){
            onRadarViewContainerShown(cnt);
            pendingContainer=null;
        }else if("Navigation-North".equals(cnt.bC())){
            onNavigationNorthContainerShown(cnt);
            pendingContainer=null;
        }else if("Navigation-South".equals(cnt.bC())){
            onNavigationSouthContainerShown(cnt);
            pendingContainer=null;
        }else if("LoadingDialog".equals(cnt.bC())){
            onLoadingDialogContainerShown(cnt);
            pendingContainer=null;
        }else if("Main".equals(cnt.bC())){
            onMainContainerShown(cnt);
            pendingContainer=null;
        }
    }
    protected void onNavigationMidContainerShown(n cnt){
        
    }
    protected void onRadarViewContainerShown(n cnt){
        
    }
    protected void onNavigationNorthContainerShown(n cnt){
        
    }
    protected void onNavigationSouthContainerShown(n cnt){
        
    }
    protected void onLoadingDialogContainerShown(n cnt){
        
    }
    protected void onMainContainerShown(n cnt){
        
    }
    @Override
    protected void g(v f){
        // Update hooks match on the form name like the others; unlisted names get no hook.
        if("Navigation-Mid".equals(f.bC())){
            onNavigationMidUpdated(f);
            pendingContainer=null;
        }else if("RadarView".equals(f.bC())){
            onRadarViewUpdated(f);
            pendingContainer=null;
        }else if("Navigation-North".equals(f.bC())){
            onNavigationNorthUpdated(f);
            pendingContainer=null;
        }else if("Navigation-South".equals(f.bC())){
            onNavigationSouthUpdated(f);
            pendingContainer=null;
        }else if("LoadingDialog".equals(f.bC())){
            onLoadingDialogUpdated(f);
            pendingContainer=null;
        }else if("Main".equals(f.bC())){
            onMainUpdated(f);
            pendingContainer=null;
        }
    }
    protected void onNavigationMidUpdated(v form){
        
    }
    protected void onRadarViewUpdated(v form){
        
    }
    protected void onNavigationNorthUpdated(v form){
        
    }
    protected void onNavigationSouthUpdated(v form){
        
    }
    protected void onLoadingDialogUpdated(v form){
        
    }
    protected void onMainUpdated(v form){
        
    }
    
    @Override
    protected void c(n cnt){
        // Hidden hooks match on cnt.bC(); unlisted names get no hook and leave pendingContainer
        // unchanged.
        if("Navigation-Mid".equals(cnt.bC())){
            onNavigationMidContainerHidden(cnt);
            pendingContainer=null;
        }else if("RadarView".equals(cnt.bC())){
            onRadarViewContainerHidden(cnt);
            pendingContainer=null;
        }else if("Navigation-North".equals(cnt.bC())){
            onNavigationNorthContainerHidden(cnt);
            pendingContainer=null;
        }else if("Navigation-South".equals(cnt.bC())){
            onNavigationSouthContainerHidden(cnt);
            pendingContainer=null;
        }else if("LoadingDialog".equals(cnt.bC())){
            onLoadingDialogContainerHidden(cnt);
            pendingContainer=null;
        }else if("Main".equals(cnt.bC())){
            onMainContainerHidden(cnt);
            pendingContainer=null;
        }
    }
    protected void onNavigationMidContainerHidden(n cnt){
        
    }
    protected void onRadarViewContainerHidden(n cnt){
        
    }
    protected void onNavigationNorthContainerHidden(n cnt){
        
    }
    protected void onNavigationSouthContainerHidden(n cnt){
        
    }
    protected void onLoadingDialogContainerHidden(n cnt){
        
    }
    protected void onMainContainerHidden(n cnt){
        
    }
    @Override
    protected void f(String cmp){
        // This override receives a bare name rather than a form, so the reset hooks take no
        // argument and match on the string alone.
        if("Navigation-Mid".equals(cmp)){
            resetNavigationMid();
            pendingContainer=null;
        }else if("RadarView".equals(cmp)){
            resetRadarView();
            pendingContainer=null;
        }else if("Navigation-North".equals(cmp)){
            resetNavigationNorth();
            pendingContainer=null;
        }else if("Navigation-South".equals(cmp)){
            resetNavigationSouth();
            pendingContainer=null;
        }else if("LoadingDialog".equals(cmp)){
            resetLoadingDialog();
            pendingContainer=null;
        }else if("Main".equals(cmp)){
            resetMain();
            pendingContainer=null;
        }
    }
    protected void resetNavigationMid(){
        
    }
    protected void resetRadarView(){
        
    }
    protected void resetNavigationNorth(){
        
    }
    protected void resetNavigationSouth(){
        
    }
    protected void resetLoadingDialog(){
        
    }
    protected void resetMain(){
        
    }
    
    @Override
    protected Hashtable b(v f){
        // The superclass builds the table first and the collect hook receives that same instance.
        // A key put by the hook therefore replaces the superclass's value for that key.
        Hashtable h = super.b(f);
        if("Navigation-Mid".equals(f.bC())){
            collectNavigationMidState(f, h);
            pendingContainer=null;
        }else if("RadarView".equals(f.bC())){
            collectRadarViewState(f, h);
            pendingContainer=null;
        }else if("Navigation-North".equals(f.bC())){
            collectNavigationNorthState(f, h);
            pendingContainer=null;
        }else if("Navigation-South".equals(f.bC())){
            collectNavigationSouthState(f, h);
            pendingContainer=null;
        }else if("LoadingDialog".equals(f.bC())){
            collectLoadingDialogState(f, h);
            pendingContainer=null;
        }else if("Main".equals(f.bC())){
            collectMainState(f, h);
            pendingContainer=null;
        }
        return h;
    }
    protected void collectNavigationMidState(v f, Hashtable h){
        
    }
    protected void collectRadarViewState(v f, Hashtable h){
        
    }
    protected void collectNavigationNorthState(v f, Hashtable h){
        
    }
    protected void collectNavigationSouthState(v f, Hashtable h){
        
    }
    protected void collectLoadingDialogState(v f, Hashtable h){
        
    }
    protected void collectMainState(v f, Hashtable h){
        
    }
    
    @Override
    protected void a(v f, Hashtable h){
        // The restore hook runs only after the superclass has finished with the same form and
        // table.
        super.a(f, h);
        if("Navigation-Mid".equals(f.bC())){
            restoreNavigationMidState(f, h);
            pendingContainer=null;
        }else if("RadarView".equals(f.bC())){
            restoreRadarViewState(f, h);
            pendingContainer=null;
        }else if("Navigation-North".equals(f.bC())){
            restoreNavigationNorthState(f, h);
            pendingContainer=null;
        }else if("Navigation-South".equals(f.bC())){
            restoreNavigationSouthState(f, h);
            pendingContainer=null;
        }else if("LoadingDialog".equals(f.bC())){
            restoreLoadingDialogState(f, h);
            pendingContainer=null;
        }else if("Main".equals(f.bC())){
            restoreMainState(f, h);
            pendingContainer=null;
        }
    }
    protected void restoreNavigationMidState(v f, Hashtable h){
        
    }
    protected void restoreRadarViewState(v f, Hashtable h){
        
    }
    protected void restoreNavigationNorthState(v f, Hashtable h){
        
    }
    protected void restoreNavigationSouthState(v f, Hashtable h){
        
    }
    protected void restoreLoadingDialogState(v f, Hashtable h){
        
    }
    protected void restoreMainState(v f, Hashtable h){
        
    }
    
    @Override
    protected void a(l_2 c,com.codename1.q.b.a_2 e){
        
        // When c(c) returns null, or the name of cnt is null, no handler runs and the method
        // returns without doing anything.
        n cnt = c(c);
        if(cnt!=null){
            String nm = cnt.bC();
            n rn = c.ap().x();
            // getClass() compares exact classes, so a parent whose class is n itself leaves c
            // unchanged, while a parent of any subclass of n replaces c, and that parent's name is
            // what gets matched below. The form name nm was already read from cnt and is not
            // re-read after the swap.
            if(rn!=null && rn.getClass()!=n.class){
                c = c.ap().x();
            }
            if(nm!=null){
                if(nm.equals("Navigation-Mid")){
                    if("Central".equals(c.bC())){
                        onCentralSelected(c, e);
                        return;
                    }else if("TrondelagAndNordland".equals(c.bC())){
                        onTrondelagAndNordlandSelected(c, e);
                        return;
                    }
                }
                if(nm.equals("RadarView")){
                    if("PreviousImageButton".equals(c.bC())){
                        onPreviousImageSelected(c, e);
                        return;
                    }else if("NextImageButton".equals(c.bC())){
                        onNextImageSelected(c, e);
                        return;
                    }else if("PlayImageButton".equals(c.bC())){
                        onPlayImageSelected(c, e);
                        return;
                    }
                }
                if(nm.equals("Navigation-North")){
                    if("Finnmark".equals(c.bC())){
                        onFinnmarkSelected(c, e);
                        return;
                    }else if("TromsAndFinnmark".equals(c.bC())){
                        onTromsAndFinnmarkSelected(c, e);
                        return;
                    }else if("NordlandAndTroms".equals(c.bC())){
                        onNordlandAndTromsSelected(c, e);
                        return;
                    }else if("Nordland".equals(c.bC())){
                        onNordlandSelected(c, e);
                        return;
                    }
                }
                if(nm.equals("Navigation-South")){
                    if("South".equals(c.bC())){
                        onSouthSelected(c, e);
                        return;
                    }else if("SouthEast".equals(c.bC())){
                        onSouthEastSelected(c, e);
                        return;
                    }else if("South-West".equals(c.bC())){
                        onSouthWestSelected(c, e);
                        return;
                    }
                }
                // Unlike the branches above, these do not return. This only works because Main is
                // the last name checked, so nothing else can run after it.
                if(nm.equals("Main")){
                    if("North".equals(c.bC())){
                        onNorthSelected(c, e);
                    }else if("West".equals(c.bC())){
                        onWestSelected(c, e);
                    }else if("Middle".equals(c.bC())){
                        onMiddleSelected(c, e);
                    }else if("East".equals(c.bC())){
                        onEastSelected(c, e);
                    }else if("South".equals(c.bC())){
                        // "South" is also matched under Navigation-South; the outer nm check keeps
                        // the two apart, so a "South" component on Main reaches
                        // onSouthMainSelected and never onSouthSelected.
                        onSouthMainSelected(c, e);
                    }
                }
            }
        }
    }
    protected void onCentralSelected(l_2 sender,com.codename1.q.b.a_2 event){
    
    }

    protected void onTrondelagAndNordlandSelected(l_2 sender,com.codename1.q.b.a_2 event){
    
    }

    protected void onPreviousImageSelected(l_2 sender,com.codename1.q.b.a_2 event){
    
    }

    protected void onNextImageSelected(l_2 sender,com.codename1.q.b.a_2 event){
    
    }

    protected void onPlayImageSelected(l_2 sender,com.codename1.q.b.a_2 event){
    
    }

    protected void onFinnmarkSelected(l_2 sender,com.codename1.q.b.a_2 event){
    
    }

    protected void onTromsAndFinnmarkSelected(l_2 sender,com.codename1.q.b.a_2 event){
    
    }

    protected void onNordlandAndTromsSelected(l_2 sender,com.codename1.q.b.a_2 event){
    
    }

    protected void onNordlandSelected(l_2 sender,com.codename1.q.b.a_2 event){
    
    }

    protected void onSouthSelected(l_2 sender,com.codename1.q.b.a_2 event){
    
    }

    protected void onSouthEastSelected(l_2 sender,com.codename1.q.b.a_2 event){
    
    }

    protected void onSouthWestSelected(l_2 sender,com.codename1.q.b.a_2 event){
    
    }

    protected void onNorthSelected(l_2 sender,com.codename1.q.b.a_2 event){
    
    }

    protected void onWestSelected(l_2 sender,com.codename1.q.b.a_2 event){
    
    }

    protected void onMiddleSelected(l_2 sender,com.codename1.q.b.a_2 event){
    
    }

    protected void onEastSelected(l_2 sender,com.codename1.q.b.a_2 event){
    
    }

    protected void onSouthMainSelected(l_2 sender,com.codename1.q.b.a_2 event){
    
    }


}
