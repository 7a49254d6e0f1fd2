package com.jaldavia.tiqetsapp.di;
import android.os.Bundle;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.checkout.CheckoutId;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.AddonProductTimeslotPickerComponent;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageVariantsComponent;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealTimeslotPickerComponent;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealVariantsComponent;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsDatePickerComponent;
import com.jaldavia.tiqetsapp.checkout.payment.PaymentComponent;
import com.jaldavia.tiqetsapp.checkout.paymentresult.BookedOrderData;
import com.jaldavia.tiqetsapp.checkout.paymentresult.PaymentResultComponent;
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsComponent;
import com.jaldavia.tiqetsapp.common.search.SearchPresenter;
import com.jaldavia.tiqetsapp.common.urls.SortableItemsContentType;
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction;
import com.jaldavia.tiqetsapp.orderimport.BasketImportedActivity;
import com.jaldavia.tiqetsapp.orderimport.BasketImportedComponent;
import com.jaldavia.tiqetsapp.orderimport.BasketImportedPresentationModel;
import com.jaldavia.tiqetsapp.orderimport.ImportBasketResponse;
import com.jaldavia.tiqetsapp.orderimport.ImportData;
import com.jaldavia.tiqetsapp.orderimport.ImportOrderActivity;
import com.jaldavia.tiqetsapp.orderimport.ImportOrderComponent;
import com.jaldavia.tiqetsapp.search.SearchComponent;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListener;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMode;
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsComponent;
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsListComponent;
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsMapComponent;
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsOptionsComponent;
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsParentComponent;
import com.jaldavia.tiqetsapp.trips.fullbarcode.FullscreenBarcodeComponent;
import com.jaldavia.tiqetsapp.venue.VenueComponent;

import dagger.internal.Preconditions;
import java.math.BigDecimal;
import java.util.List;

/**
 * Holds the factories that build the child components of MainComponentImpl. Each factory keeps the
 * parent component instances it was given and passes them on, so every child built by one factory
 * shares those same parents.
 */
public final class DaggerMainComponent {
  /**
   * Builds a VenueComponentImpl under the given main and activity components.
   */
  public static final class VenueComponentFactory implements VenueComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    // The int argument is unused.
    public VenueComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
      // Both constructors store the same references; the public one only adds a trailing int, so
      // callers reach the private one through it.
      this(mainComponentImpl, activityComponentImpl);
    }

    private VenueComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public VenueComponent create(String venueId, String cityName,
        List<String> categoryLabels, String deeplink, Bundle retainedInstanceState) {
      // Preconditions.checkNotNull throws a NullPointerException here, before anything is built,
      // so a null venueId, categoryLabels or deeplink fails fast. cityName and
      // retainedInstanceState are not checked and may be passed through as null.
      Preconditions.checkNotNull(venueId);
      Preconditions.checkNotNull(categoryLabels);
      Preconditions.checkNotNull(deeplink);
      // The same main and activity instances go into every VenueComponentImpl built by this
      // factory, so anything those parents hold is shared and not rebuilt.
      return new VenueComponentImpl(mainComponentImpl, activityComponentImpl, venueId, cityName, categoryLabels, deeplink, retainedInstanceState, 0);
    }
  }

  /**
   * Builds the options child of a DiSortableItemsComponentImpl. The whole parent chain is kept,
   * from main through activity and the sortable-items parent, so the options component can reach
   * what each level holds.
   */
  public static final class DiSortableItemsOptionsComponentFactory implements SortableItemsOptionsComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final SortableItemsParentComponentImpl sortableItemsParentComponentImpl;

    private final DiSortableItemsComponentImpl sortableItemsComponentImpl;

    // The int argument is unused.
    public DiSortableItemsOptionsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SortableItemsParentComponentImpl sortableItemsParentComponentImpl, DiSortableItemsComponentImpl sortableItemsComponentImpl, int unused) {
      this(mainComponentImpl, activityComponentImpl, sortableItemsParentComponentImpl, sortableItemsComponentImpl);
    }

    private DiSortableItemsOptionsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SortableItemsParentComponentImpl sortableItemsParentComponentImpl, DiSortableItemsComponentImpl sortableItemsComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.sortableItemsParentComponentImpl = sortableItemsParentComponentImpl;
      this.sortableItemsComponentImpl = sortableItemsComponentImpl;
    }

    @Override
    public SortableItemsOptionsComponent create(String id, Bundle savedInstanceState) {
      // Only id is required. A null savedInstanceState is accepted and passed on unchanged.
      Preconditions.checkNotNull(id);
      return new DiSortableItemsOptionsComponentImpl(mainComponentImpl, activityComponentImpl, sortableItemsParentComponentImpl, sortableItemsComponentImpl, id, savedInstanceState, 0);
    }
  }

  /**
   * Builds the map child of a DiSortableItemsComponentImpl under the same parent chain as the
   * options and list factories.
   */
  public static final class DiSortableItemsMapComponentFactory implements SortableItemsMapComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final SortableItemsParentComponentImpl sortableItemsParentComponentImpl;

    private final DiSortableItemsComponentImpl sortableItemsComponentImpl;

    // The int argument is unused.
    public DiSortableItemsMapComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SortableItemsParentComponentImpl sortableItemsParentComponentImpl, DiSortableItemsComponentImpl sortableItemsComponentImpl, int unused) {
      this(mainComponentImpl, activityComponentImpl, sortableItemsParentComponentImpl, sortableItemsComponentImpl);
    }

    private DiSortableItemsMapComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SortableItemsParentComponentImpl sortableItemsParentComponentImpl, DiSortableItemsComponentImpl sortableItemsComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.sortableItemsParentComponentImpl = sortableItemsParentComponentImpl;
      this.sortableItemsComponentImpl = sortableItemsComponentImpl;
    }

    @Override
    public SortableItemsMapComponent create() {
      // Takes no arguments of its own, so all it receives comes from the stored parents.
      return new DiSortableItemsMapComponentImpl(mainComponentImpl, activityComponentImpl, sortableItemsParentComponentImpl, sortableItemsComponentImpl, 0);
    }
  }

  /**
   * Builds the list child of a DiSortableItemsComponentImpl under the same parent chain as the map
   * and options factories.
   */
  public static final class DiSortableItemsListComponentFactory implements SortableItemsListComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final SortableItemsParentComponentImpl sortableItemsParentComponentImpl;

    private final DiSortableItemsComponentImpl sortableItemsComponentImpl;

    // The int argument is unused.
    public DiSortableItemsListComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SortableItemsParentComponentImpl sortableItemsParentComponentImpl, DiSortableItemsComponentImpl sortableItemsComponentImpl, int unused) {
      this(mainComponentImpl, activityComponentImpl, sortableItemsParentComponentImpl, sortableItemsComponentImpl);
    }

    private DiSortableItemsListComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SortableItemsParentComponentImpl sortableItemsParentComponentImpl, DiSortableItemsComponentImpl sortableItemsComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.sortableItemsParentComponentImpl = sortableItemsParentComponentImpl;
      this.sortableItemsComponentImpl = sortableItemsComponentImpl;
    }

    @Override
    public SortableItemsListComponent create(Bundle savedInstanceState) {
      // savedInstanceState is not checked, so null is passed through.
      return new DiSortableItemsListComponentImpl(mainComponentImpl, activityComponentImpl, sortableItemsParentComponentImpl, sortableItemsComponentImpl, savedInstanceState, 0);
    }
  }

  /**
   * Builds the DiSortableItemsComponentImpl that the list, map and options factories take as their
   * parent. It must itself sit under a SortableItemsParentComponentImpl.
   */
  public static final class DiSortableItemsComponentFactory implements SortableItemsComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final SortableItemsParentComponentImpl sortableItemsParentComponentImpl;

    // The int argument is unused.
    public DiSortableItemsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SortableItemsParentComponentImpl sortableItemsParentComponentImpl, int unused) {
      this(mainComponentImpl, activityComponentImpl, sortableItemsParentComponentImpl);
    }

    private DiSortableItemsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SortableItemsParentComponentImpl sortableItemsParentComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.sortableItemsParentComponentImpl = sortableItemsParentComponentImpl;
    }

    @Override
    public SortableItemsComponent create() {
      return new DiSortableItemsComponentImpl(mainComponentImpl, activityComponentImpl, sortableItemsParentComponentImpl, 0);
    }
  }

  /**
   * Builds the top of the sortable-items chain, under the main and activity components.
   */
  public static final class SortableItemsParentComponentFactory implements SortableItemsParentComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    // The int argument is unused.
    public SortableItemsParentComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
      this(mainComponentImpl, activityComponentImpl);
    }

    private SortableItemsParentComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public SortableItemsParentComponent create(Bundle savedInstanceState,
        String id, SortableItemsMode mode, SortableItemsContentType contentType, String query,
        JaldaviaUrlAction.SortableItems.Filter filter, SortableItemsListener navigator) {
      // Only mode and navigator must be non-null. savedInstanceState, id, contentType, query and
      // filter are passed on even when null, so code that takes them from this component has to
      // handle null.
      Preconditions.checkNotNull(mode);
      Preconditions.checkNotNull(navigator);
      // Arguments go to the constructor in the order of the create signature, after the two
      // parents. Keep that order if parameters are added or moved.
      return new SortableItemsParentComponentImpl(mainComponentImpl, activityComponentImpl, savedInstanceState, id, mode, contentType, query, filter, navigator, 0);
    }
  }

  /**
   * Builds a SearchComponentImpl around an existing presenter.
   */
  public static final class SearchComponentFactory implements SearchComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    // The int argument is unused.
    public SearchComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
      this(mainComponentImpl, activityComponentImpl);
    }

    private SearchComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public SearchComponent create(SearchPresenter presenter) {
      // A null presenter throws here, so a built search component always has one.
      Preconditions.checkNotNull(presenter);
      return new SearchComponentImpl(mainComponentImpl, activityComponentImpl, presenter, 0);
    }
  }

  /**
   * Builds a FullscreenBarcodeComponentImpl for a single ticket.
   */
  public static final class FullscreenBarcodeComponentFactory implements FullscreenBarcodeComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    // The int argument is unused.
    public FullscreenBarcodeComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
      this(mainComponentImpl, activityComponentImpl);
    }

    private FullscreenBarcodeComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FullscreenBarcodeComponent create(String ticketId, String barcode,
        Bundle savedInstanceState) {
      // ticketId and barcode are both required. savedInstanceState may be null.
      Preconditions.checkNotNull(ticketId);
      Preconditions.checkNotNull(barcode);
      return new FullscreenBarcodeComponentImpl(mainComponentImpl, activityComponentImpl, ticketId, barcode, savedInstanceState, 0);
    }
  }

  /**
   * Builds a BasketImportedComponentImpl bound to a given activity, view and order.
   */
  public static final class BasketImportedComponentFactory implements BasketImportedComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    // The int argument is unused.
    public BasketImportedComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
      this(mainComponentImpl, activityComponentImpl);
    }

    private BasketImportedComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public BasketImportedComponent create(BasketImportedActivity activity,
        PresenterView<BasketImportedPresentationModel> view, ImportBasketResponse.Order order,
        Bundle savedInstanceState) {
      // activity, view and order are required. Only savedInstanceState may be null.
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(order);
      return new BasketImportedComponentImpl(mainComponentImpl, activityComponentImpl, activity, view, order, savedInstanceState, 0);
    }
  }

  /**
   * Builds an ImportOrderComponentImpl bound to a given activity and ImportData.
   */
  public static final class ImportOrderComponentFactory implements ImportOrderComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    // The int argument is unused.
    public ImportOrderComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
      this(mainComponentImpl, activityComponentImpl);
    }

    private ImportOrderComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public ImportOrderComponent create(ImportOrderActivity activity, ImportData importData,
        Bundle savedInstanceState) {
      // activity and importData are required. savedInstanceState may be null.
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(importData);
      return new ImportOrderComponentImpl(mainComponentImpl, activityComponentImpl, activity, importData, savedInstanceState, 0);
    }
  }

  /**
   * Builds a PaymentResultComponentImpl from the outcome of a checkout.
   */
  public static final class PaymentResultComponentFactory implements PaymentResultComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    // The int argument is unused.
    public PaymentResultComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
      this(mainComponentImpl, activityComponentImpl);
    }

    private PaymentResultComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public PaymentResultComponent create(CheckoutId checkoutId, String paymentUrl,
        String successEmail, String confirmationTitle, String confirmationMessage,
        BookedOrderData bookedOrderData, String currencyCode, BigDecimal totalPrice,
        boolean nightVoicer, boolean uniqueIdEnable, String orderReference,
        Bundle savedInstanceState) {
      // These non-null checks run in argument order, so the first null argument is the one
      // reported. confirmationMessage, orderReference and savedInstanceState are not checked and
      // may be null.
      Preconditions.checkNotNull(checkoutId);
      Preconditions.checkNotNull(paymentUrl);
      Preconditions.checkNotNull(successEmail);
      Preconditions.checkNotNull(confirmationTitle);
      Preconditions.checkNotNull(bookedOrderData);
      Preconditions.checkNotNull(currencyCode);
      Preconditions.checkNotNull(totalPrice);
      // Boolean.valueOf always returns a non-null Boolean, so these two checks can never throw.
      // Primitive booleans cannot be null.
      Preconditions.checkNotNull(Boolean.valueOf(nightVoicer));
      Preconditions.checkNotNull(Boolean.valueOf(uniqueIdEnable));
      // The two booleans are boxed again here because the constructor takes Boolean objects.
      return new PaymentResultComponentImpl(mainComponentImpl, activityComponentImpl, checkoutId, paymentUrl, successEmail, confirmationTitle, confirmationMessage, bookedOrderData, currencyCode, totalPrice, Boolean.valueOf(nightVoicer), Boolean.valueOf(uniqueIdEnable), orderReference, savedInstanceState, 0);
    }
  }

  /**
   * Builds the add-on timeslot picker under a CheckoutComponentImpl, so it shares that checkout's
   * state with the other checkout children below.
   */
  public static final class AddonProductTimeslotPickerComponentFactory implements AddonProductTimeslotPickerComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final CheckoutComponentImpl checkoutComponentImpl;

    // The int argument is unused.
    public AddonProductTimeslotPickerComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, int unused) {
      this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl);
    }

    private AddonProductTimeslotPickerComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.checkoutComponentImpl = checkoutComponentImpl;
    }

    @Override
    public AddonProductTimeslotPickerComponent create(Bundle savedInstanceState, String productId) {
      // productId is required. savedInstanceState may be null.
      Preconditions.checkNotNull(productId);
      return new AddonProductTimeslotPickerComponentImpl(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceState, productId, 0);
    }
  }

  /**
   * Checkout child. It shares the stored CheckoutComponentImpl with every other component built
   * through it.
   */
  public static final class CombiDealVariantsComponentFactory implements CombiDealVariantsComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final CheckoutComponentImpl checkoutComponentImpl;

    // The int argument is unused.
    public CombiDealVariantsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, int unused) {
      this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl);
    }

    private CombiDealVariantsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.checkoutComponentImpl = checkoutComponentImpl;
    }

    @Override
    public CombiDealVariantsComponent create(Bundle savedInstanceState) {
      // savedInstanceState is not checked, so null is passed through.
      return new CombiDealVariantsComponentImpl(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceState, 0);
    }
  }

  /**
   * Checkout child with no arguments of its own. Everything it receives comes from the stored
   * parents.
   */
  public static final class CombiDealTimeslotPickerComponentFactory implements CombiDealTimeslotPickerComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final CheckoutComponentImpl checkoutComponentImpl;

    // The int argument is unused.
    public CombiDealTimeslotPickerComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, int unused) {
      this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl);
    }

    private CombiDealTimeslotPickerComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.checkoutComponentImpl = checkoutComponentImpl;
    }

    @Override
    public CombiDealTimeslotPickerComponent create() {
      return new CombiDealTimeslotPickerComponentImpl(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, 0);
    }
  }

  /**
   * Checkout child. Its only argument is savedInstanceState, which may be null.
   */
  public static final class PackageVariantsComponentFactory implements PackageVariantsComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final CheckoutComponentImpl checkoutComponentImpl;

    // The int argument is unused.
    public PackageVariantsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, int unused) {
      this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl);
    }

    private PackageVariantsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.checkoutComponentImpl = checkoutComponentImpl;
    }

    @Override
    public PackageVariantsComponent create(Bundle savedInstanceState) {
      return new PackageVariantsComponentImpl(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceState, 0);
    }
  }

  /**
   * Builds the payment component under a CheckoutComponentImpl.
   */
  public static final class PaymentComponentFactory implements PaymentComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final CheckoutComponentImpl checkoutComponentImpl;

    // The int argument is unused.
    public PaymentComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, int unused) {
      this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl);
    }

    private PaymentComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.checkoutComponentImpl = checkoutComponentImpl;
    }

    @Override
    public PaymentComponent create(Bundle savedInstanceState,
        e.d_2<m9.e_2> stateHolder) {
      // stateHolder is required. savedInstanceState may be null.
      Preconditions.checkNotNull(stateHolder);
      return new PaymentComponentImpl(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceState, stateHolder, 0);
    }
  }

  /**
   * Checkout child. Its only argument is savedInstanceState, which may be null.
   */
  public static final class PersonalDetailsComponentFactory implements PersonalDetailsComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final CheckoutComponentImpl checkoutComponentImpl;

    // The int argument is unused.
    public PersonalDetailsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, int unused) {
      this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl);
    }

    private PersonalDetailsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.checkoutComponentImpl = checkoutComponentImpl;
    }

    @Override
    public PersonalDetailsComponent create(Bundle savedInstanceState) {
      return new PersonalDetailsComponentImpl(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceState, 0);
    }
  }

  /**
   * Checkout child. Its only argument is savedInstanceState, which may be null.
   */
  public static final class CombiDealsDatePickerComponentFactory implements CombiDealsDatePickerComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final CheckoutComponentImpl checkoutComponentImpl;

    // The int argument is unused.
    public CombiDealsDatePickerComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, int unused) {
      this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl);
    }

    private CombiDealsDatePickerComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.checkoutComponentImpl = checkoutComponentImpl;
    }

    @Override
    public CombiDealsDatePickerComponent create(Bundle savedInstanceState) {
      return new CombiDealsDatePickerComponentImpl(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceState, 0);
    }
  }
}
