/*
 * Shows a full-screen paged introduction as a dialog. The constructor stores the activity and
 * element list, and onCreate restores them from the arguments when the fragment was rebuilt
 * through the no-arg constructor. onCreateView builds one grey dot per element, attaches a pager
 * adapter and wires the buttons. Page changes update the shared currentPosition and the dots,
 * which decide whether Next or Done is visible. Done and Skip both run SplashScreenActivity.ads()
 * before dismissing.
 */
package com.sylevan.wiki.guide.gta.san.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalririx.guideforgta.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class AppIntroFragment extends DialogFragment {
	private Activity activity;
	private List<AppIntroElement> listElement;
	private List<ImageView> dots ;
	private int currentPosition;
	
	/**
	 * Required no-arg constructor; a fragment recreated through it takes its activity and list
	 * back in onCreate, from the arguments that the other constructor sets.
	 */
	public AppIntroFragment(){
		
	}
	
	public AppIntroFragment(Activity act, List<AppIntroElement> list){
		activity = act;
		listElement = list;
		dots = new ArrayList<ImageView>();	
		Bundle args = new Bundle();
		// The list is copied into an ArrayList because putSerializable needs a Serializable value,
		// and the elements must be Serializable for the bundle to be saved.
		args.putSerializable("elements", new ArrayList<AppIntroElement>(list));
		setArguments(args);
	}
	
	@SuppressWarnings("unchecked")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null list means the framework recreated the fragment through the no-arg constructor,
        // so the activity, list and dots are rebuilt here from the arguments.
        if(listElement == null) {
        	activity = getActivity();
        	listElement = (List<AppIntroElement>) getArguments().getSerializable("elements");
        	dots = new ArrayList<ImageView>();
        }
        // Applies the intro theme here, ahead of dialog creation, because setStyle only takes
        // effect when it is called before onCreateDialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.app_intro_interstitial_theme);
    }
	
	@Override
	public void onStart() {
	    super.onStart();
	    Dialog dialog = getDialog();
	    // getDialog is null when the fragment is used as a plain embedded fragment; otherwise the
	    // window is stretched to fill the screen.
	    if(dialog != null) {
	        int width = ViewGroup.LayoutParams.MATCH_PARENT;
	        int height = ViewGroup.LayoutParams.MATCH_PARENT;
	        dialog.getWindow().setLayout(width, height);
	    }
	}
	

	@Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,  Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.app_intro_interstitial, container, false);
		final ViewPager viewPager = rootView.findViewById(R.id.vpIntroAppContent);
		LinearLayout llDotIndicator = rootView.findViewById(R.id.llAppIntroDotIndicator);
		final Button next = rootView.findViewById(R.id.btnAppIntroNext);
		final Button skip = rootView.findViewById(R.id.btnAppIntroSkip);
		final Button done = rootView.findViewById(R.id.btnAppIntroDone);
		
		// Dots must be added before the first one is highlighted below, since dots.get(0) reads
		// from the list this call fills.
		dotIndicator(llDotIndicator);
		viewPager.setAdapter(new AppIntroPagerAdapter(activity, listElement));
		// Highlight the dot of the first page
		dots.get(0).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.indicator_dot_white));
		// currentPosition starts at 0, so with any elements the intro opens showing Next and
		// hiding Done.
		if(currentPosition < listElement.size()) {
			done.setVisibility(View.INVISIBLE);
			next.setVisibility(View.VISIBLE);	
		} 
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            	currentPosition = position;
            	// Reset every dot to grey, then light only the selected one, so exactly one dot is
            	// white. For example, with 4 pages, selecting position 3 shows Done and hides
            	// Next, while selecting 1 or 2 shows Next.
            	for(int i=0;i<dots.size();i++){
            		dots.get(i).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.indicator_dot_grey));
            	}
            	dots.get(position).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.indicator_dot_white));
        		if(position == 0){
        			next.setVisibility(View.VISIBLE);
        			done.setVisibility(View.INVISIBLE);
        		} else if(position == dots.size()-1){
        			next.setVisibility(View.INVISIBLE);
        			done.setVisibility(View.VISIBLE);	
        		} else{
                	next.setVisibility(View.VISIBLE);
                	done.setVisibility(View.INVISIBLE);  
                }
            }
         
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
 
            }
         
            @Override
            public void onPageScrollStateChanged(int state) {
 
            }
        });
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Moves to the page after the one last reported by onPageSelected, so it relies on
				// that listener keeping currentPosition in step with the pager.
				viewPager.setCurrentItem(currentPosition + 1);
			}
		});
		done.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SplashScreenActivity.ads();
				dismiss();
			}
		});
		skip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SplashScreenActivity.ads();
				dismiss();
			}
		});
		return rootView;
		
	}
	
	/**
	 * Creates one grey dot per element, adds it to the given layout and records it in dots, whose
	 * order matches the page positions used by onPageSelected.
	 */
	public void dotIndicator(LinearLayout llindicator){
        for(int i=0; i < listElement.size(); i++){
            ImageView dot = new ImageView(activity);
            dot.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.indicator_dot_grey));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            llindicator.addView(dot, params);
            dots.add(dot);
        }
    }
}
