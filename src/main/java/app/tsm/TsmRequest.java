/*
 * Holds one call to the TSM service and runs it in execute: it checks the connection, performs a
 * two-step handshake (queryStatus, then queryAppCount, with IUPJniInterface turning the replies
 * into a session key that it stores), then dispatches on type to the matching TsmServiceConnector
 * method. The three constructors fill different fields: request and callback, those plus a
 * ProgressCallback, or an EditState with timeout, StatusCallback and Context. Types 1, 2, 4 and 5
 * are built inline: fields are encrypted into a fresh request, submitted with a RequestCallback
 * tagged by a per-type counter, and the callback is stored under that counter.
 */
package app.tsm;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.unionpay.tsmservice.utils.IUPJniInterface;

import app.model2.ApduCommand;
import app.model2.AttributeFrame;
import app.model2.AuthRequest;
import app.model2.BaseParcelItem;
import app.model2.BatchRequest;
import app.model2.BorderFrame;
import app.model2.BundleHolder;
import app.model2.BundleItem;
import app.model2.BundleTextItem;
import app.model2.CancelRequest;
import app.model2.CaptionItem;
import app.model2.CardQuery;
import app.model2.ChannelHandle;
import app.model2.EditState;
import app.model2.EmptyItem;
import app.model2.PermissionRequestItem;
import app.model2.EventBundle;
import app.model2.ExtraParamsRequest;
import app.model2.FirmwareInfo;
import app.model2.FrameItem;
import app.model2.ImageFrame;
import app.model2.IntTextItem;
import app.model2.LabelItem;
import app.model2.LabelPair;
import app.model2.MapFrame;
import app.model2.NamedFrame;
import app.model2.NamedItem;
import app.model2.NoteItem;
import app.model2.OverlayFrame;
import app.model2.PacketData;
import app.model2.ParcelableHolder;
import app.model2.PlainFrame;
import app.model2.PlainHeader;
import app.model2.PlainItem;
import app.model2.SeStatusQuery;
import app.model2.ServiceRequest;
import app.model2.SettingsBundle;
import app.model2.SimpleItem;
import app.model2.StickerFrame;
import app.model2.StringArrayItem;
import app.model2.SubscribeRequest;
import app.model2.TagList;
import app.model2.TextItem;
import app.model2.TextItemWithDefault;
import app.model2.TextLayer;
import app.model2.TitledFrame;

public class TsmRequest {

	/**
	 * The default -1 matches no case, so execute returns 0 after a successful handshake without
	 * dispatching anything.
	 */
	public int type = -1;
	/**
	 * Read by type 1000 as the session timeout and by type 33 as the log level.
	 */
	public int param;
	/**
	 * Forwarded only by types 16, 17, 18, 25, 38 and 40; it stays null when the first or third
	 * constructor is used.
	 */
	public ProgressCallback extra;
	public TsmCallback callback;
	public BaseParcelItem request;
	public TsmServiceConnector service;
	public StatusCallback listener;
	public Context context;

	public TsmRequest(TsmServiceConnector service, int type,
			BaseParcelItem request, TsmCallback callback) {
		this.service = service;
		this.type = type;
		this.request = request;
		this.callback = callback;
		this.extra = null;
	}

	public TsmRequest(TsmServiceConnector service, int type,
			BaseParcelItem request, TsmCallback callback, ProgressCallback extra) {
		this.service = service;
		this.type = type;
		this.request = request;
		this.callback = callback;
		this.extra = extra;
	}

	/**
	 * Meant for type 1000, whose branch reads param, listener and context; callback and extra stay
	 * null.
	 */
	public TsmRequest(TsmServiceConnector service, int type, EditState request,
			int sessionTimeout, StatusCallback listener, Context context) {
		this.service = service;
		this.type = type;
		this.param = sessionTimeout;
		this.request = request;
		this.listener = listener;
		this.context = context;
	}

	/**
	 * 执行请求
	 * 
	 * @return 返回执行结果码
	 * 
	 * @throws RemoteException
	 *             远程调用异常错误
	 */
	public int execute() throws RemoteException {
		// Result codes: -8 when not connected, -1 when the connector holds no service binder, -3
		// for an empty session key or an invalid inline request, otherwise the code from the
		// remote service or connector method; exceptions from the remote calls made here are
		// printed and rethrown as a bare RemoteException.
		int errCode = 0;
		// One-element out array that each remote query fills; it is reused for both handshake
		// replies.
		String[] data = new String[1];

		/* check whether tsm service is connected or not */
		boolean isConnected = service.isConnected();
		if (!isConnected) {
			return -8;
		}
		/* query the status of the tsm service */
		if (null != service.tsmService) {
			try {
				// data[0] receives the reply from which the session key is derived next.
				errCode = service.tsmService.queryStatus(1000, data);
			} catch (Exception e) {
				e.printStackTrace();
				throw new RemoteException();
			}
		} else
			errCode = -1;
		if (0 != errCode) {
			return errCode;
		}
		// The status reply and the value of mSK() go through rER; an empty result stops with -3
		// before the second remote call.
		String sessionKey = IUPJniInterface.rER(data[0],
				IUPJniInterface.mSK());
		if (TextUtils.isEmpty(sessionKey))
			errCode = -3;
		else if (!service.isConnected())
			errCode = -8;
		else if (null != service.tsmService) {
			try {
				errCode = service.tsmService.queryAppCount(sessionKey, data);
			} catch (Exception e) {
				e.printStackTrace();
				throw new RemoteException();
			}
		} else
			errCode = -1;
		if (0 != errCode) {
			return errCode;
		}
		// The second reply goes through dMG with service.key, and the result is installed by sSK
		// and, when the connector has a context, by uSKT under the app's package name; both happen
		// before the switch, so every branch runs after the key is set.
		sessionKey = IUPJniInterface.dMG(data[0],
				service.key);
		IUPJniInterface.sSK(sessionKey);
		if (service.context != null) {
			IUPJniInterface.uSKT(service.context.getPackageName(),
					sessionKey);
		}
		/* process begin */
		switch (type) {
		// Hands the EditState, the param timeout, the StatusCallback and the Context from the
		// third constructor to startEditRequest.
		case 1000:
			EditState state = (EditState) request;
			errCode = service.startEditRequest(state, param, listener, context);
			break;
		case 0:
			TextItemWithDefault req = (TextItemWithDefault) request;
			errCode = service.sendTextItem(req, callback);
			break;

		case 1: {
			NoteItem req1 = (NoteItem) request;
			// Holding the connector's monitor keeps the counter value passed to RequestCallback
			// equal to the key the callback is stored under, even when several requests run at
			// once.
			synchronized (service) {
				if (req1 == null || callback == null
						|| TextUtils.isEmpty(req1.text)) {
					return -3;
				}
				if (!service.isConnected()) {
					return -8;
				}
				if (service.tsmService == null) {
					return -1;
				}
				// Only packages accepted by isPackageSupported submit directly; all others go
				// straight to enqueueRequest.
				if (TsmServiceConnector.isPackageSupported(service.context
						.getPackageName())) {
					NoteItem encrypted = new NoteItem();
					String reference = req1.reference;
					// When useAppIdEncoding is set, the reference is encoded and wrapped before
					// encryption; an empty result leaves the encrypted reference unset.
					if (service.useAppIdEncoding) {
						reference = service.wrapAppId(TsmServiceConnector
								.encodeAppId(reference));
					}
					if (!TextUtils.isEmpty(reference)) {
						encrypted.reference = service.encrypt(reference);
					}
					encrypted.text = service.encrypt(req1.text);
					try {
						errCode = service.tsmService.submitNoteItem(encrypted,
								service.new RequestCallback(1,
										service.requestCounters[1], (byte) 0));
					} catch (Exception e) {
						e.printStackTrace();
						throw new RemoteException();
					}
					// -2 from the service means fall back to queueing; any other code is returned,
					// and only 0 records the callback, e.g. with requestCounters[1] at 5, a 0
					// result stores the callback under "5" and moves the counter to 6.
					if (-2 != errCode) {
						if (errCode == 0) {
							service.noteItemCallbacks.put(String
									.valueOf(service.requestCounters[1]++),
									callback);
						}
						return errCode;
					}
				}
				// Reached for unsupported packages or a -2 reply; the original request, not the
				// encrypted copy, is passed to the static enqueueRequest.
				errCode = TsmServiceConnector.enqueueRequest(1, req1, callback);
			}
			break;
		}

		case 2: {
			TagList req2 = (TagList) request;
			synchronized (service) {
				if (req2 == null || callback == null) {
					return -3;
				}
				if (!service.isConnected()) {
					return -8;
				}
				if (service.tsmService == null) {
					return -1;
				}
				if (TsmServiceConnector.isPackageSupported(service.context
						.getPackageName())) {
					// The encrypted copy starts empty, so any field skipped below is sent with its
					// default value.
					TagList encrypted = new TagList();
					String name = req2.name;
					String value = req2.value;
					String[] tags = req2.tags;
					if (!TextUtils.isEmpty(name)) {
						encrypted.name = service.encrypt(name);
					}
					if (!TextUtils.isEmpty(value)) {
						encrypted.value = service.encrypt(value);
					}
					// Tags keep their positions, and empty or null entries stay null, e.g. {"a",
					// "", "b"} becomes {encrypt("a"), null, encrypt("b")}.
					if (tags != null) {
						int length = tags.length;
						String[] encryptedTags = new String[length];
						for (int i = 0; i < length; i++) {
							if (!TextUtils.isEmpty(tags[i])) {
								encryptedTags[i] = service.encrypt(tags[i]);
							}
						}
						encrypted.tags = encryptedTags;
					}
					try {
						errCode = service.tsmService.submitTagList(encrypted,
								service.new RequestCallback(2,
										service.requestCounters[2], (byte) 0));
					} catch (Exception e) {
						e.printStackTrace();
						throw new RemoteException();
					}
					if (-2 != errCode) {
						if (errCode == 0) {
							service.tagListCallbacks.put(String
									.valueOf(service.requestCounters[2]++),
									callback);
						}
						return errCode;
					}
				}
				errCode = TsmServiceConnector.enqueueRequest(2, req2, callback);
			}
			break;
		}

		case 3:
			ChannelHandle req3 = (ChannelHandle) request;
			errCode = service.sendChannelHandle(req3, callback);
			break;

		case 4: {
			NamedFrame req4 = (NamedFrame) request;
			synchronized (service) {
				if (req4 == null || callback == null) {
					return -3;
				}
				if (!service.isConnected()) {
					return -8;
				}
				if (service.tsmService == null) {
					return -1;
				}
				if (TsmServiceConnector.isPackageSupported(service.context
						.getPackageName())) {
					NamedFrame encrypted = new NamedFrame();
					String name = req4.name;
					FrameData frame = req4.frame;
					String label = req4.label;
					if (!TextUtils.isEmpty(name)) {
						encrypted.name = service.encrypt(name);
					}
					if (frame != null) {
						String key = frame.key;
						String value = frame.value;
						// The frame is copied only when both key and value are non-empty;
						// otherwise the encrypted request carries no frame.
						if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
							encrypted.frame = new FrameData(service.encrypt(key),
									service.encrypt(value));
						}
					}
					if (!TextUtils.isEmpty(label)) {
						encrypted.label = service.encrypt(label);
					}
					try {
						errCode = service.tsmService.submitNamedFrame(encrypted,
								service.new RequestCallback(4,
										service.requestCounters[4], (byte) 0));
					} catch (Exception e) {
						e.printStackTrace();
						throw new RemoteException();
					}
					if (-2 != errCode) {
						if (errCode == 0) {
							service.namedFrameCallbacks.put(String
									.valueOf(service.requestCounters[4]++),
									callback);
						}
						return errCode;
					}
				}
				errCode = TsmServiceConnector.enqueueRequest(4, req4, callback);
			}
			break;
		}

		case 5: {
			BorderFrame req5 = (BorderFrame) request;
			synchronized (service) {
				if (req5 == null || callback == null) {
					return -3;
				}
				if (!service.isConnected()) {
					return -8;
				}
				if (service.tsmService == null) {
					return -1;
				}
				if (TsmServiceConnector.isPackageSupported(service.context
						.getPackageName())) {
					// Follows the NamedFrame path but without a label field.
					BorderFrame encrypted = new BorderFrame();
					String name = req5.name;
					FrameData frame = req5.frame;
					if (!TextUtils.isEmpty(name)) {
						encrypted.name = service.encrypt(name);
					}
					if (frame != null) {
						String key = frame.key;
						String value = frame.value;
						if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
							encrypted.frame = new FrameData(service.encrypt(key),
									service.encrypt(value));
						}
					}
					try {
						errCode = service.tsmService.submitBorderFrame(encrypted,
								service.new RequestCallback(5,
										service.requestCounters[5], (byte) 0));
					} catch (Exception e) {
						e.printStackTrace();
						throw new RemoteException();
					}
					if (-2 != errCode) {
						if (errCode == 0) {
							service.borderFrameCallbacks.put(String
									.valueOf(service.requestCounters[5]++),
									callback);
						}
						return errCode;
					}
				}
				errCode = TsmServiceConnector.enqueueRequest(5, req5, callback);
			}
			break;
		}

		case 6:
			StringArrayItem req6 = (StringArrayItem) request;
			errCode = service.sendStringArray(req6, callback);
			break;

		case 7:
			ImageFrame req7 = (ImageFrame) request;
			errCode = service.installApplet(req7, callback);
			break;

		case 8:
			FirmwareInfo req8 = (FirmwareInfo) request;
			errCode = service.sendFirmwareInfo(req8, callback);
			break;

		case 9:
			TextLayer req9 = (TextLayer) request;
			errCode = service.deleteApplet(req9, callback);
			break;

		case 10:
			PlainFrame req10 = (PlainFrame) request;
			errCode = service.updateApplet(req10, callback);
			break;

		case 11:
			PacketData req11 = (PacketData) request;
			errCode = service.sendPacket(req11, callback);
			break;

		case 12:
			CardQuery req12 = (CardQuery) request;
			errCode = service.getCardInfo(req12, callback);
			break;

		case 13:
			SimpleItem req13 = (SimpleItem) request;
			errCode = service.closeChannel(req13, callback);
			break;

		case 14:
			TextItem req14 = (TextItem) request;
			errCode = service.signData(req14, callback);
			break;

		case 15:
			AttributeFrame req15 = (AttributeFrame) request;
			errCode = service.transferFunds(req15, callback);
			break;

		// Types 16, 17 and 18 also forward the ProgressCallback, which is null unless the second
		// constructor was used.
		case 16:
			TitledFrame req16 = (TitledFrame) request;
			errCode = service.sendTitledFrame(req16, callback, extra);
			break;

		case 17:
			MapFrame req17 = (MapFrame) request;
			errCode = service.sendMapFrame(req17, callback, extra);
			break;

		case 18:
			StickerFrame req18 = (StickerFrame) request;
			errCode = service.sendStickerFrame(req18, callback, extra);
			break;

		case 19:
			ApduCommand req19 = (ApduCommand) request;
			errCode = service.sendApdu(req19, callback);
			break;

		case 20:
			LabelItem req20 = (LabelItem) request;
			errCode = service.updateKey(req20, callback);
			break;

		case 21:
			NamedItem req21 = (NamedItem) request;
			errCode = service.decryptData(req21, callback);
			break;

		case 22:
			LabelPair req22 = (LabelPair) request;
			errCode = service.encryptData(req22, callback);
			break;

		case 23:
			BatchRequest req23 = (BatchRequest) request;
			errCode = service.batchProcess(req23, callback);
			break;

		case 24:
			CaptionItem req24 = (CaptionItem) request;
			errCode = service.changePin(req24, callback);
			break;

		case 25:
			AuthRequest req25 = (AuthRequest) request;
			errCode = service.authenticate(req25, callback, extra);
			break;

		case 26:
			FrameItem req26 = (FrameItem) request;
			errCode = service.setApplicationData(req26, callback);
			break;

		case 27:
			OverlayFrame req27 = (OverlayFrame) request;
			errCode = service.sendOverlayFrame(req27, callback);
			break;

		case 28:
			ParcelableHolder req28 = (ParcelableHolder) request;
			errCode = service.sendParcelable(req28, callback);
			break;

		case 29:
			PermissionRequestItem req29 = (PermissionRequestItem) request;
			errCode = service.requestPermission(req29, callback);
			break;

		case 30:
			PlainHeader req30 = (PlainHeader) request;
			errCode = service.lockSe(req30, callback);
			break;

		case 31:
			IntTextItem req31 = (IntTextItem) request;
			errCode = service.setTimeout(req31, callback);
			break;

		case 32:
			EditState req32 = (EditState) request;
			// Type 32 passes only the EditState and no callback.
			errCode = service.saveEditState(req32);
			break;

		case 33:
			// Types 33 and 34 ignore the request object; 33 sends param as its only argument.
			errCode = service.setLogLevel(param);
			break;

		case 34:
			errCode = service.getServiceState();
			break;

		case 35:
			PlainItem req35 = (PlainItem) request;
			errCode = service.unlockSe(req35, callback);
			break;

		case 36:
			EmptyItem req36 = (EmptyItem) request;
			errCode = service.resetSe(req36, callback);
			break;

		case 37:
			CancelRequest req37 = (CancelRequest) request;
			errCode = service.cancelRequest(req37, callback);
			break;

		case 38:
			SubscribeRequest req38 = (SubscribeRequest) request;
			errCode = service.subscribeEvents(req38, callback, extra);
			break;

		case 39:
			BundleTextItem req39 = (BundleTextItem) request;
			errCode = service.submitOrder(req39, callback);
			break;

		case 40:
			ServiceRequest req40 = (ServiceRequest) request;
			errCode = service.requestService(req40, callback, extra);
			break;

		case 41:
			SeStatusQuery req41 = (SeStatusQuery) request;
			errCode = service.checkSeStatus(req41, callback);
			break;

		case 42:
			ExtraParamsRequest req42 = (ExtraParamsRequest) request;
			errCode = service.setExtraParams(req42, callback);
			break;

		case 43:
			BundleHolder req43 = (BundleHolder) request;
			errCode = service.reportStatus(req43, callback);
			break;

		case 44:
			EventBundle req44 = (EventBundle) request;
			errCode = service.notifyEvent(req44, callback);
			break;

		case 45:
			BundleItem req45 = (BundleItem) request;
			errCode = service.getAppList(req45, callback);
			break;

		case 46:
			SettingsBundle req46 = (SettingsBundle) request;
			errCode = service.recordTransaction(req46, callback);
			break;
		}
		/* process end */

		return errCode;
	}
}
