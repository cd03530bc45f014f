/*
 * A LiveData observer whose ObjectRef target holds a different object for each $kind. Kind 0
 * replaces a MessageListAdapter's items with the emitted list. Kind 1 marks every current item as
 * read (status 1). Other kinds bind an emitted BankCardInfo into a BankCardEditBinding. Both
 * adapter kinds redraw the whole list.
 */
package app.message;

import androidx.lifecycle.Observer;

import com.melroto.mro.data.BankCardInfo;
import com.melroto.mro.data.MessageItemInfo;

import java.util.ArrayList;

import app.databinding.BankCardEditBinding;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class AdapterObserver implements Observer {
	public final int $kind;
	public final ObjectRef target;

	public AdapterObserver(ObjectRef task , int kind) {
		$kind = kind;
		this.target = task;
	}

	@Override
	public final void onChanged(Object value) {
		switch ($kind) {
			case 0: {
				ArrayList list = (ArrayList) value;
				MessageListAdapter adapter = (MessageListAdapter) this.target.element;
				adapter.items = list;
				adapter.notifyDataSetChanged();
				break;
			}
			case 1: {
				// The items are changed in place, and the emitted value is not used for this kind.
				for (MessageItemInfo info : ((MessageListAdapter) this.target.element).items) {
					info.setReadStatus(1);
				}
				((MessageListAdapter) this.target.element).notifyDataSetChanged();
				break;
			}
			default: {
				BankCardInfo info = (BankCardInfo) value;
				((BankCardEditBinding) this.target.element).setCardInfo(info);
				break;
			}
		}
	}
}
