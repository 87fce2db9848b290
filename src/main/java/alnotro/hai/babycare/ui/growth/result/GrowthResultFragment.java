/*
 * Shows one growth measurement for a child: name, photo or gender icon, entry date with the
 * child's age at that time, weight and height with their percentile labels, and an optional native
 * ad. The child and the measurement come from navigation arguments parsed lazily from the
 * fragment's bundle. The percentile text comes from a view model scoped to this fragment.
 * createBinding checks every required view and setupViews fills them. A back-press callback,
 * registered for each view, pops the back stack down to the home destination.
 */
package alnotro.hai.babycare.ui.growth.result;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

import com.google.android.gms.ads.nativead.NativeAd;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.base.AppAdsManager;
import app.databinding.GrowthResultBinding;
import alnotro.hai.babycare.domain.model.Child;
import alnotro.hai.babycare.domain.model.Growth;
import app.format.DateUtils2;
import app.growth.result.nav.GrowthInfoMenuListener;
import app.growth.result.nav.GrowthResultFragmentArgs;
import app.growth.result.nav.GrowthResultViewModel;
import app.growth.result.nav.HiltViewBindingFragment;
import app.growth.result.nav.HomeNavClickListener;

import java.text.DecimalFormat;
import java.util.Arrays;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class GrowthResultFragment extends HiltViewBindingFragment {
	public static final int INIT_MARKER = 0;
	/**
	 * Parses the navigation arguments from the fragment's bundle on first access and caches them;
	 * ArgumentsProvider throws if the bundle is missing.
	 */
	public final NavArgsLazy growthViewModelLazy;
	public final Lazy formatViewModelLazy;
	/**
	 * Created enabled, so once registered it handles every back press while this fragment's view
	 * exists.
	 */
	public final OnBackPressedCallback backPressedCallback;
	/**
	 * Must be assigned before setupViews runs, because setupViews calls nextAd on it.
	 */
	public AppAdsManager appAdsManager;

	/**
	 * Returns the parsed navigation arguments, which carry the child and the growth entry that
	 * setupViews shows.
	 */
	public final GrowthResultFragmentArgs getViewModel() { return (GrowthResultFragmentArgs) growthViewModelLazy.getValue(); }

	public GrowthResultFragment() {
		super();
		growthViewModelLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(GrowthResultFragmentArgs.class),
			new ArgumentsProvider(this));
		formatViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GrowthResultViewModel.class),
			new ViewModelStoreProvider(new FragmentProvider(this)), null);
		// create the callback for handling the press of back button
		backPressedCallback = new OnBackPressedCallback(true) {
			@Override public void handleOnBackPressed() {
				NavController navController = NavHostFragment.findNavController(GrowthResultFragment.this);
				// inclusive is false, so the home destination stays on the stack and becomes
				// current while everything above it is popped; if home is not on the back stack,
				// nothing is popped.
				navController.popBackStack(R.id.homeFragment, false);
			}
		};
	}

	@Override public void setupListeners() {
		((GrowthResultBinding) binding).toolbar.setNavigationOnClickListener(new HomeNavClickListener(this));
		((GrowthResultBinding) binding).toolbar.setOnMenuItemClickListener(new GrowthInfoMenuListener(this));
	}

	/**
	 * The callback is registered with the view lifecycle owner, so it is removed when the view is
	 * destroyed and a recreated view does not add it twice.
	 */
	@Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// register the call back that override back key press event
		requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);
	}

	/**
	 * missingId is set before each of the thirteen lookups, so a layout without, say, tv_warning
	 * fails with an exception naming tv_warning. The root is cast to ConstraintLayout, so the
	 * layout's root must be one.
	 */
	@Override public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
		final View view = inflater.inflate(R.layout.fragment_growth_result, container, false);
		// id of the view being looked up, reported if it is missing
		int missingId = R.id.action_bar;
		final Toolbar toolbar = (Toolbar) view.findViewById(R.id.action_bar);
		if (toolbar != null) {
			missingId = R.id.ads;
			final TemplateView ads = (TemplateView) view.findViewById(R.id.ads);
			if (ads != null) {
				missingId = R.id.app_bar;
				final AppBarLayout appBar = (AppBarLayout) view.findViewById(R.id.app_bar);
				if (appBar != null) {
					missingId = R.id.card_height;
					final CardView cardHeight = (CardView) view.findViewById(R.id.card_height);
					if (cardHeight != null) {
						missingId = R.id.card_weight;
						final CardView cardWeight = (CardView) view.findViewById(R.id.card_weight);
						if (cardWeight != null) {
							missingId = R.id.iv_child;
							final ImageView ivChild = (ImageView) view.findViewById(R.id.iv_child);
							if (ivChild != null) {
								missingId = R.id.tv_child_name;
								final TextView tvChildName = (TextView) view.findViewById(R.id.tv_child_name);
								if (tvChildName != null) {
									missingId = R.id.tv_entry_date;
									final TextView tvEntryDate = (TextView) view.findViewById(R.id.tv_entry_date);
									if (tvEntryDate != null) {
										missingId = R.id.tv_height;
										final TextView tvHeight = (TextView) view.findViewById(R.id.tv_height);
										if (tvHeight != null) {
											missingId = R.id.tv_height_percentage;
											final TextView tvHeightPercentage = (TextView) view.findViewById(R.id.tv_height_percentage);
											if (tvHeightPercentage != null) {
												missingId = R.id.tv_warning;
												final TextView tvWarning = (TextView) view.findViewById(R.id.tv_warning);
												if (tvWarning != null) {
													missingId = R.id.tv_weight;
													final TextView tvWeight = (TextView) view.findViewById(R.id.tv_weight);
													if (tvWeight != null) {
														missingId = R.id.tv_weight_percentage;
														final TextView tvWeightPercentage = (TextView) view.findViewById(R.id.tv_weight_percentage);
														if (tvWeightPercentage != null) {
															return new GrowthResultBinding((ConstraintLayout) view, toolbar, ads,
																appBar, cardHeight, cardWeight, ivChild, tvChildName, tvEntryDate,
																tvHeight, tvHeightPercentage, tvWarning, tvWeight, tvWeightPercentage);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		final String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * Keeps at most one decimal place and drops a trailing zero, rounding half-even with the
	 * default locale's separator: 7.46 gives 7.5, 3.25 gives 3.2 and 52.0 gives 52.
	 */
	public final DecimalFormat decimalFormat = new DecimalFormat("#.#");
	/**
	 * The entry date shows the full date of the measurement, a dash, then the period from birth to
	 * that time. The weight percentile label passes false as the last argument and the height
	 * label passes true. Weight and height go through decimalFormat and get kg and cm suffixes, so
	 * a weight of 7.46 is shown as 7.5kg.
	 */
	@Override public void setupViews() {
		NativeAd nativeAd = appAdsManager.nextAd();
		// Without an ad, the ad view keeps whatever visibility the layout gives it.
		if (nativeAd != null) {
			((GrowthResultBinding) binding).ads.setVisibility(View.VISIBLE);
			((GrowthResultBinding) binding).ads.setNativeAd(nativeAd);
		}

		final Child child = getViewModel().child;
		final Growth growth = getViewModel().growth;
		final Uri photoUri = child.photoUri;

		ImageView ivChild = ((GrowthResultBinding) binding).ivChild;
		// A null photo URI skips the image load here and selects the gender icon further down.
		final boolean hasPhoto = photoUri != null;
		// The load is only enqueued, so the photo appears asynchronously, crossfaded in and
		// cropped to a circle.
		if (hasPhoto) {
			final Context context = ivChild.getContext();
			final ImageLoader imageLoader = Coil.imageLoader(context);
			final Context context1 = ivChild.getContext();
			ImageRequest.Builder builder = new ImageRequest.Builder(context1);
			builder.data(photoUri);
			builder.target(ivChild);
			builder.crossfade(true);
			builder.transformations(new CircleCropTransformation());
			ImageRequest target = builder.build();
			imageLoader.enqueue(target);
		}
		((GrowthResultBinding) binding).tvChildName.setText(child.name);
		// Without a photo, gender 0 gets the boy icon; any other value gets the girl icon.
		if (hasPhoto) {
			// the photo requested above fills the view
		} else if (child.gender == 0) {
			((GrowthResultBinding) binding).ivChild.setImageResource(R.drawable.ic_baby_boy);
		} else {
			((GrowthResultBinding) binding).ivChild.setImageResource(R.drawable.ic_baby_girl);
		}
		((GrowthResultBinding) binding).tvEntryDate.setText(String.format("%s - %s", Arrays.copyOf(new Object[]{
			DateUtils2.INSTANCE.formatFullDate(growth.time),
			DateUtils2.INSTANCE.formatPeriod(requireContext(), child.dateOfBirth, growth.time)
		}, 2)));
		((GrowthResultBinding) binding).tvWeightPercentage.setText(((GrowthResultViewModel) formatViewModelLazy.getValue()).getPercentileLabel(child, growth, false));
		((GrowthResultBinding) binding).tvHeightPercentage.setText(((GrowthResultViewModel) formatViewModelLazy.getValue()).getPercentileLabel(child, growth, true));
		((GrowthResultBinding) binding).tvWeight.setText(String.format("%skg", Arrays.copyOf(new Object[]{
			decimalFormat.format(growth.weight)
		}, 1)));
		((GrowthResultBinding) binding).tvHeight.setText(String.format("%scm", Arrays.copyOf(new Object[]{
			decimalFormat.format(growth.height)
		}, 1)));
	}
}
