/*
 * Gathers state shared by many features into one object: state flows holding a current value,
 * shared flows carrying events, atomic references and flags for jobs, pending requests and
 * settings, lazy values, two fixed lists and one constant. Every field is final, so the holders
 * themselves never change and all updates go through the flow or atomic inside. Field initialisers
 * run before the constructor body, which sets up the rest; its only input is the phone number
 * stored in phoneNumberRef. Each of the four getters returns an existing field under another name,
 * so both names share one holder.
 */
package referral.state;

import ff0.a_2;
import kotlin.Pair;
import kotlin.Lazy;

import app.collections.a0_2;
import app.collections.f0_2;
import app.collections.r_2;
import app.collections.EmptyList;
import app.collections.z_2;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.model3.OrderHagglesSharedModel;
import app.model3.OrderCostListSharedModel;
import app.model3.NearestHaggleCostListSharedModel;
import app.model3.OrdersInfoMapSharedModel;
import app.model3.DriverStateListSharedModel;
import app.model3.SelectedTipListSharedModel;
import app.model3.OrderInfoSharedModel;
import app.model3.PhoneMaskSharedModel;
import app.model3.ChatReadMapSharedModel;
import app.model3.StartEventModel;
import app.model3.StartEvent;
import app.model3.OrderRatingsSharedModel;
import app.model3.TariffSharedModelList;
import app.model3.OrderStatus;
import app.model3.XLocationSharedModel;
import app.model3.GlobalAppSettingsSharedModel;
import app.model3.PickupPointsSharedModel;
import app.model3.ChatMessageSharedModel;
import app.model3.PaymentsListSharedModel;
import app.model3.ZalveTixInfoSharedModel;
import app.model3.BonusesBalanceStateSharedModel;
import app.model5.RentSharedModel;
import app.model5.ScooterPaymentStateSharedModel;

import app.order.intent.MessageChannel;
import app.sheet3.StateSupplier;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableStateFlow;
import wi0.q_2;
import kotlinx.coroutines.flow.MutableSharedFlow;

/** Holds shared runtime state as flows and atomic references. */
public final class ReferralState {
    public final MutableStateFlow<StartEventModel> startupStateFlow;
    /**
     * busyFlow, refreshingFlow and sendingFlow each start at false, so a collector first sees
     * false.
     */
    public final MutableStateFlow<Boolean> busyFlow;
    /**
     * Like errorEventFlow and intentFlow, built with (0, 1, DROP_OLDEST, 1); effectFlow differs
     * only in its second argument, 10.
     */
    public final MutableSharedFlow eventFlow;
    public final MutableStateFlow<Boolean> refreshingFlow;
    public final MutableStateFlow<Boolean> sendingFlow;
    public final MutableSharedFlow errorEventFlow;
    /**
     * Starts at z_2.a, the same start value as otpStatus, phoneStatus, rewardsStatus and
     * settingsFlow.
     */
    public final AtomicReference sessionState;
    /**
     * The phone number given to the constructor goes into phoneNumberRef; this slot starts null,
     * as do pendingCode and pendingPhone.
     */
    public final AtomicReference pendingRequest;
    public final AtomicReference pendingCode;
    public final AtomicReference pendingPhone;
    /**
     * Starts as EmptyList.INSTANCE, as does lastResultState.
     */
    public final AtomicReference loadState;
    public final AtomicReference pendingCallback;
    public final AtomicReference lastError;
    public final AtomicReference lastResponse;
    public final AtomicReference lastIntent;
    public final MutableSharedFlow intentFlow;
    public final MutableSharedFlow effectFlow;
    public final MutableStateFlow selectedItemFlow;
    /**
     * Holds a GlobalAppSettingsSharedModel and starts null, so a reader has to handle null until a
     * value is set.
     */
    public final MutableStateFlow<GlobalAppSettingsSharedModel> selectedIdFlow;
    /**
     * Start values from the constructor: maxAttempts, resendLimit and codeLength at 3, pinLength
     * and retryLimit at 5, pageNumber and currentStep at 1, pageSize and maxRetries at 5.
     */
    public final AtomicReference<Integer> maxAttempts;
    public final AtomicReference resendLimit;
    public final AtomicReference codeLength;
    public final AtomicReference pinLength;
    public final AtomicReference retryLimit;
    public final AtomicReference isAgreed;
    public final AtomicReference pageNumber;
    public final AtomicReference pageSize;
    public final AtomicReference currentStep;
    public final AtomicReference<Integer> maxRetries;
    /** The become-driver link state (the base URL resolver's) and the push events the order repository's push side reads. */
    public final MutableStateFlow<Object> stateFlow = q_2.c(null);
    /**
     * Built with (0, 10, DROP_OLDEST), unlike the four-argument calls that make eventFlow and the
     * flows like it.
     */
    public final MutableSharedFlow<Object> sharedFlow = q_2.a(0, 10, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    /** The request a signed-in session has running (cleared on sign-out). */
    public final AtomicReference activeRequest = new AtomicReference(null);
    /** The position last chosen for the order draft (the order screen's location updates set it). */
    public final AtomicReference<Object> position = new AtomicReference<>(null);
    /** The seconds between haggle offer polls and the running poll. */
    public final AtomicReference<Integer> debounceSeconds = new AtomicReference<>(5);
    public final AtomicReference<kotlinx.coroutines.Job> pollingJob = new AtomicReference<>(null);
    /** The network state polling that runs while the network is down (AppStartupHandler.collectAppState). */
    public final AtomicReference<kotlinx.coroutines.Job> collectJob = new AtomicReference<>(null);
    /**
     * Starts keyed by the same "-1" id that orderIdFlow starts with, so the order being created
     * has an entry before any order is stored.
     */
    public final MutableStateFlow<OrdersInfoMapSharedModel> formStateFlow;
    public final AtomicReference<Map<String, String>> otpStatus;
    public final AtomicReference<Map<String, Set<Object>>> phoneStatus;
    /**
     * referralCodeInput, inviteLinkUrl, selectedContact, pendingPayout, sortOrder and dateRange
     * are all typed as Job slots and start null.
     */
    public final AtomicReference<Job> referralCodeInput;
    public final AtomicReference<Job> inviteLinkUrl;
    public final AtomicReference shareIntent;
    public final AtomicReference contactsList;
    public final AtomicReference<Job> selectedContact;
    /**
     * cachedBalance, cachedProfile and cachedRewards start null, so a read before the first store
     * gets null.
     */
    public final AtomicReference cachedBalance;
    public final AtomicReference cachedProfile;
    public final AtomicReference cachedRewards;
    public final AtomicReference<Job> pendingPayout;
    /**
     * Maps each key to its Job and starts at z_2.a.
     */
    public final AtomicReference<Map<String, Job>> rewardsStatus;
    public final AtomicReference<Set<String>> historyState;
    public final AtomicReference lastUploadResult;
    public final AtomicReference filterQuery;
    public final AtomicReference<Job> sortOrder;
    public final AtomicReference<Job> dateRange;
    public final AtomicReference countryCode;
    public final AtomicReference currencyCode;
    public final AtomicReference deepLink;
    /**
     * navigationFlow and toastFlow are both built with (1, Integer.MAX_VALUE, DROP_OLDEST).
     */
    public final MutableSharedFlow navigationFlow;
    public final MutableSharedFlow toastFlow;
    /**
     * dialogFlow and snackbarFlow are state flows starting null, each beside a pending slot
     * (pendingDialog, pendingSnack) that also starts null.
     */
    public final MutableStateFlow dialogFlow;
    public final AtomicReference pendingDialog;
    public final MutableStateFlow snackbarFlow;
    public final AtomicReference<Job> pendingSnack;
    /** Start events held back until the first launch flag is set. */
    /** The last failure the order sync stored (null while there is none). */
    public final AtomicReference<Throwable> error = new AtomicReference<>(null);
    /** The order job to stop before a new order is created (null while none runs). */
    public final AtomicReference<Job> activeJob = new AtomicReference<>(null);
    /** The order the connection-lost handler looks at when the connection comes back (null while none is held). */
    public final AtomicReference<Object> currentOrder = new AtomicReference<>(null);
    /** The job fetching the address of the latest chosen position; a newer position cancels it. */
    public final AtomicReference<Job> positionJob = new AtomicReference<>(null);
    /** Ids of the orders that wait for their payment. */
    public final AtomicReference<java.util.Set<String>> paymentAwaitingOrderIds = new AtomicReference<>(java.util.Collections.emptySet());
    /**
     * Like paymentAwaitingOrderIds, starts as an immutable empty collection, so a change means
     * storing a new collection in the reference rather than adding to the old one, which would
     * throw UnsupportedOperationException.
     */
    public final AtomicReference<java.util.List<StartEventModel>> pendingEvents = new AtomicReference<>(java.util.Collections.emptyList());
    public final AtomicReference sharePayload;
    public final AtomicReference clipboardText;
    public final MutableStateFlow<OrderRatingsSharedModel> shareStateFlow;
    public final MutableSharedFlow<Boolean> downloadFlow;
    /**
     * Fixed to the two values 4 and 5 when built.
     */
    public final List<Integer> retryStatusCodes;
    public final long cacheMaxAgeMillis;
    /**
     * Starts at 0L; measured against a current millisecond clock, that gap is far above
     * cacheMaxAgeMillis.
     */
    public final AtomicReference<Long> lastSyncTime;
    public final AtomicReference<Job> lastSyncError;
    /**
     * lastSyncError and lastSyncResult start null, and syncStatus starts at a0_2.a.
     */
    public final AtomicReference<Job> lastSyncResult;
    public final AtomicReference<Set<String>> syncStatus;
    /**
     * Starts with a TariffSharedModelList over an empty list, not null.
     */
    public final MutableStateFlow<TariffSharedModelList> countdownFlow;
    public final MutableSharedFlow<Boolean> resendFlow;
    /**
     * isResendAllowed and isSubmitting start false; compareAndSet(false, true) on either lets
     * exactly one caller claim it while the others get false back.
     */
    public final AtomicBoolean isResendAllowed;
    public final AtomicBoolean isSubmitting;
    public final AtomicReference resendDelayMillis;
    public final AtomicReference<String> resendJob;
    public final AtomicReference verifyJob;
    /**
     * Starts with the constructor's initialPhone, and holds null if null was passed.
     */
    public final AtomicReference<String> phoneNumberRef;
    public final AtomicReference<Job> timerJob;
    /** The X-Location context of the current position, sent with every request. */
    public final MutableStateFlow<XLocationSharedModel> errorFlow;
    /** The order being drafted; null until the draft is fetched. */
    public final MutableStateFlow<app.order.network.OrderSharedModel> orderState = q_2.c(null);

    /** The stored order draft, under the name the draft refresher reads it by. */
    public final MutableStateFlow<app.order.network.OrderSharedModel> getCurrentDraft() { return orderState; }
    /** The language sent when no language was chosen. */
    public final AtomicReference<String> defaultLanguageRef = new AtomicReference<>("ru");
    /** Seconds a re-estimate starts ahead of the estimate's expiry (none is set: it starts on time). */
    public final java.util.concurrent.atomic.AtomicLong estimationTimeout = new java.util.concurrent.atomic.AtomicLong(0L);

    /** The ids of the orders awaiting payment that are not to be offered for payment again. */
    public final AtomicReference<Set<String>> getExcludedOrderIds() {
        // Returns the historyState holder itself, not a copy of its set, so writes through either
        // name are seen by both; it starts at a0_2.a.
        return historyState;
    }

    /** Seconds between two bonus balance fetches. */
    public final AtomicReference<Long> bonusesPollIntervalSeconds = new AtomicReference<>(30L);

    /** The bonus balance poller's job, in the slot logout cancels with the other jobs. */
    public final AtomicReference<Job> getBonusesPollingJob() {
        // Returns activeRequestTag, so storing the poller's job here replaces whatever job
        // activeRequestTag held, and the reverse; it starts null.
        return activeRequestTag;
    }

    /** The last bonus balance change the poller worked out (the wallet's memory store). */
    public final MutableStateFlow getBonusesBalanceChange() {
        // Returns activeRequestFlow itself, which starts null, so a collector sees null until a
        // change is stored.
        return activeRequestFlow;
    }
    public final AtomicReference pendingPhoneRequest;
    public final AtomicReference pendingOtpRequest;
    /**
     * The six Lazy fields here wrap StateSupplier with the numbers 3 to 8 in field order;
     * ReferralLazyHolder uses 2.
     */
    public final Lazy regionPickerLazy;
    public final Lazy countryPickerLazy;
    public final AtomicReference countryPickerState;
    public final Lazy<MutableStateFlow<PaymentsListSharedModel>> phoneFormatLazy;
    public final Lazy<MutableSharedFlow<Object>> phoneValidatorLazy;
    public final Lazy<MutableStateFlow<ZalveTixInfoSharedModel>> otpFormatLazy;
    public final Lazy<MutableStateFlow<BonusesBalanceStateSharedModel>> otpValidatorLazy;
    public final List supportedRegions;
    /**
     * Starts at MessageChannel.SMS rather than null.
     */
    public final MutableStateFlow<MessageChannel> deliveryMethodFlow;
    public final AtomicReference pendingDeliveryRequest;
    public final AtomicReference<List<ChatMessageSharedModel>> lastResultState;
    public final AtomicReference<Job> lastRequestId;
    public final AtomicReference<Job> lastRequestPayload;
    public final AtomicReference<Job> retryRequest;
    /**
     * Starts with a ChatReadMapSharedModel over z_2.a.
     */
    public final MutableStateFlow<ChatReadMapSharedModel> resendStatusFlow;
    /**
     * The only flow in this class built with BufferOverflow.SUSPEND, as (1, 100, SUSPEND); every
     * other shared flow here uses DROP_OLDEST.
     */
    public final MutableSharedFlow<PickupPointsSharedModel> commandFlow;
    public final AtomicReference<Job> pendingCommand;
    public final MutableStateFlow activeRequestFlow;
    public final AtomicReference<Job> activeRequestTag;
    public final AtomicReference<Job> activeRequestBody;
    /**
     * profileFlow starts with an empty list and an empty string; rewardsFlow, balanceFlow,
     * bannerFlow and promoFlow start with their models over z_2.a.
     */
    public final MutableStateFlow<OrderHagglesSharedModel> profileFlow;
    public final MutableStateFlow<OrderCostListSharedModel> rewardsFlow;
    public final MutableStateFlow<DriverStateListSharedModel> balanceFlow;
    public final MutableStateFlow<NearestHaggleCostListSharedModel> bannerFlow;
    public final MutableStateFlow bannerDismissedFlow;
    public final MutableStateFlow<SelectedTipListSharedModel> promoFlow;
    /**
     * inviteFlow, shareFlow, uploadFlow and contactsFlow start null, while settingsFlow holds
     * z_2.a directly rather than a model.
     */
    public final MutableStateFlow inviteFlow;
    public final MutableStateFlow shareFlow;
    public final MutableStateFlow settingsFlow;
    public final MutableStateFlow<ScooterPaymentStateSharedModel> uploadFlow;
    public final MutableStateFlow<RentSharedModel> contactsFlow;
    /**
     * Both start null, as does pendingInviteFlow.
     */
    public final AtomicReference<Job> pendingUploadJob;
    public final AtomicReference<Job> pendingContactsJob;
    public final MutableStateFlow pendingInviteFlow;
    /** The id of the order on screen; "-1" is the order being created. */
    public final AtomicReference<String> orderIdFlow = new AtomicReference<>("-1");
    /** The running pre-rate load of the rating feature; a new load cancels it. */
    public final AtomicReference<Job> preRateJob = new AtomicReference<>(null);
    /** The pending rating submission; a newer rating cancels it. */
    public final AtomicReference<Job> retryJob = new AtomicReference<>(null);

    /**
     * Java runs the field initialisers, such as orderIdFlow, debounceSeconds and orderState,
     * before this body; the body then gives every other final field its one value, which the
     * compiler checks.
     */
    public ReferralState(String initialPhone) {
        loadState = new AtomicReference(EmptyList.INSTANCE);
        // A non-null start event, so the first reader finds STARTING.
        startupStateFlow = q_2.c(new StartEventModel(StartEvent.STARTING));
        busyFlow = q_2.c(Boolean.FALSE);
        eventFlow = q_2.b(0, 1, BufferOverflow.DROP_OLDEST, 1);
        refreshingFlow = q_2.c(Boolean.FALSE);
        sendingFlow = q_2.c(Boolean.FALSE);
        errorEventFlow = q_2.b(0, 1, BufferOverflow.DROP_OLDEST, 1);
        sessionState = new AtomicReference(z_2.a);
        pendingRequest = new AtomicReference(null);
        pendingCode = new AtomicReference(null);
        pendingPhone = new AtomicReference(null);
        pendingCallback = new AtomicReference(null);
        lastError = new AtomicReference(null);
        lastResponse = new AtomicReference(null);
        lastIntent = new AtomicReference(null);
        intentFlow = q_2.b(0, 1, BufferOverflow.DROP_OLDEST, 1);
        effectFlow = q_2.b(0, 10, BufferOverflow.DROP_OLDEST, 1);
        selectedItemFlow = q_2.c(null);
        selectedIdFlow = q_2.c(null);
        maxAttempts = new AtomicReference(3);
        resendLimit = new AtomicReference(3);
        codeLength = new AtomicReference(3);
        new AtomicReference(4);
        pinLength = new AtomicReference(5);
        retryLimit = new AtomicReference(5);
        isAgreed = new AtomicReference(Boolean.FALSE);
        pageNumber = new AtomicReference(1);
        pageSize = new AtomicReference(5);
        currentStep = new AtomicReference(1);
        maxRetries = new AtomicReference<>(5);
        new AtomicReference(2);
        OrderInfoSharedModel drivingState = new OrderInfoSharedModel("-1", OrderStatus.CREATION);
        // Built from the single pair "-1" to drivingState, the order in CREATION status.
        Map<String, OrderInfoSharedModel> initialDrivingStateMap = f0_2.c(new Pair("-1", drivingState));
        formStateFlow = q_2.c(new OrdersInfoMapSharedModel("", initialDrivingStateMap));
        otpStatus = new AtomicReference(z_2.a);
        phoneStatus = new AtomicReference(z_2.a);
        referralCodeInput = new AtomicReference(null);
        inviteLinkUrl = new AtomicReference(null);
        shareIntent = new AtomicReference(null);
        contactsList = new AtomicReference(null);
        selectedContact = new AtomicReference(null);
        cachedBalance = new AtomicReference(null);
        cachedProfile = new AtomicReference(null);
        cachedRewards = new AtomicReference(null);
        new AtomicReference(null);
        pendingPayout = new AtomicReference(null);
        rewardsStatus = new AtomicReference(z_2.a);
        historyState = new AtomicReference(a0_2.a);
        lastUploadResult = new AtomicReference(null);
        filterQuery = new AtomicReference(null);
        sortOrder = new AtomicReference(null);
        dateRange = new AtomicReference(null);
        countryCode = new AtomicReference(null);
        currencyCode = new AtomicReference(null);
        deepLink = new AtomicReference(null);
        navigationFlow = q_2.a(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        toastFlow = q_2.a(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        dialogFlow = q_2.c(null);
        pendingDialog = new AtomicReference(null);
        snackbarFlow = q_2.c(null);
        pendingSnack = new AtomicReference(null);
        sharePayload = new AtomicReference(null);
        clipboardText = new AtomicReference(null);
        shareStateFlow = q_2.c(new OrderRatingsSharedModel((java.util.Map) z_2.a));
        downloadFlow = q_2.a(1, 1, BufferOverflow.DROP_OLDEST);
        retryStatusCodes = r_2.g(new Integer[]{4, 5});
        // 15552000000 ms divided by 1000 is 15552000 s, and 15552000 / 86400 is 180 days.
        cacheMaxAgeMillis = 15552000000L;
        lastSyncTime = new AtomicReference(0L);
        lastSyncError = new AtomicReference(null);
        lastSyncResult = new AtomicReference(null);
        syncStatus = new AtomicReference(a0_2.a);
        countdownFlow = q_2.c(new TariffSharedModelList(EmptyList.INSTANCE));
        resendFlow = q_2.a(1, 2, BufferOverflow.DROP_OLDEST);
        isResendAllowed = new AtomicBoolean(false);
        isSubmitting = new AtomicBoolean(false);
        // 7000 ms, that is 7 seconds.
        resendDelayMillis = new AtomicReference(7000L);
        resendJob = new AtomicReference(null);
        verifyJob = new AtomicReference(null);
        phoneNumberRef = new AtomicReference(initialPhone);
        timerJob = new AtomicReference(null);
        errorFlow = q_2.c(null);
        pendingPhoneRequest = new AtomicReference(null);
        pendingOtpRequest = new AtomicReference(null);
        regionPickerLazy = a_2.d(new StateSupplier(3));
        countryPickerLazy = a_2.d(new StateSupplier(4));
        countryPickerState = new AtomicReference(null);
        phoneFormatLazy = a_2.d(new StateSupplier(5));
        phoneValidatorLazy = a_2.d(new StateSupplier(6));
        otpFormatLazy = a_2.d(new StateSupplier(7));
        otpValidatorLazy = a_2.d(new StateSupplier(8));
        // For RU the country part is an optional "+7" or "7" and the city part is 9 plus two
        // digits, so "+79123456789" and "9123456789" both match with city 912 and phone 3456789,
        // while "89123456789" fails; KK also takes a leading "8" and needs a city of 7, one of 0,
        // 4, 5, 6 or 7, then any digit, so "87012345678" matches with country 8, city 701 and
        // phone 2345678.
        supportedRegions = r_2.g(new PhoneMaskSharedModel[]{new PhoneMaskSharedModel("RU", "Россия", "+7", "(XXX) XXX-XX-XX", "^((?<country>\\+?7)?(?<city>9[0-9]{2})(?<phone>([0-9]{3})([0-9]{2})([0-9]{2})))$"), new PhoneMaskSharedModel("KK", "Казахстан", "+7", "(XXX) XXX-XX-XX", "^((?<country>\\+?7|8)?(?<city>7[04567]{1}[0-9]{1})(?<phone>([0-9]{3})([0-9]{2})([0-9]{2})))$")});
        deliveryMethodFlow = q_2.c(MessageChannel.SMS);
        pendingDeliveryRequest = new AtomicReference(null);
        lastResultState = new AtomicReference(EmptyList.INSTANCE);
        lastRequestId = new AtomicReference(null);
        lastRequestPayload = new AtomicReference(null);
        retryRequest = new AtomicReference(null);
        resendStatusFlow = q_2.c(new ChatReadMapSharedModel(z_2.a));
        commandFlow = q_2.a(1, 100, BufferOverflow.SUSPEND);
        pendingCommand = new AtomicReference(null);
        activeRequestFlow = q_2.c(null);
        activeRequestTag = new AtomicReference(null);
        activeRequestBody = new AtomicReference(null);
        profileFlow = q_2.c(new OrderHagglesSharedModel(EmptyList.INSTANCE, ""));
        rewardsFlow = q_2.c(new OrderCostListSharedModel(z_2.a));
        balanceFlow = q_2.c(new DriverStateListSharedModel(z_2.a));
        bannerFlow = q_2.c(new NearestHaggleCostListSharedModel((Map) z_2.a));
        bannerDismissedFlow = q_2.c(null);
        promoFlow = q_2.c(new SelectedTipListSharedModel(z_2.a));
        inviteFlow = q_2.c(null);
        shareFlow = q_2.c(null);
        settingsFlow = q_2.c(z_2.a);
        uploadFlow = q_2.c(null);
        contactsFlow = q_2.c(null);
        q_2.c(null);
        pendingUploadJob = new AtomicReference(null);
        pendingContactsJob = new AtomicReference(null);
        pendingInviteFlow = q_2.c(null);
    }
}
