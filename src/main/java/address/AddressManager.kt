package address

import app.api.NetworkProvider
import app.scope.AppScope
import com.melroto.mro.data.AddressDetailInfo
import kotlinx.coroutines.launch

/**
 * The delivery address that prices, stock and recommendations follow: the one the user picked, or
 * else the default address of the account (the entry marked default, or the first one).
 */
object AddressManager {
    @JvmField val instance: AddressManager = this

    @JvmStatic fun getInstance(): AddressManager = this

    /** The account's default address; empty until loaded. */
    @Volatile
    var defaultAddress: AddressDetailInfo = AddressDetailInfo()
        private set

    @Volatile
    private var picked: AddressDetailInfo? = null

    /** The address in use: the picked one, or the default one. */
    var address: AddressDetailInfo
        get() = picked ?: defaultAddress
        set(value) {
            picked = value
        }

    val selectedAddress: AddressDetailInfo get() = address

    fun getSelected(): AddressDetailInfo = address

    /** Fetches the address list and takes its default entry, in the background. */
    fun queryDefaultAddress() {
        AppScope.ioScope.launch {
            try {
                val response = NetworkProvider.getToolApi().listCurrentCustomerAddresses()
                val body = response.body()
                if (response.isSuccessful && body != null && body.code == 0) {
                    val list = body.data.orEmpty()
                    val default = list.firstOrNull { it.receiverDefault } ?: list.firstOrNull()
                    defaultAddress = default ?: AddressDetailInfo()
                    // A picked address that was deleted no longer applies.
                    if (picked != null && list.none { it.id == picked?.id }) picked = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun load() = queryDefaultAddress()
    fun reload() = queryDefaultAddress()
    fun refresh() = queryDefaultAddress()

    /** A new login starts from that account's default address. */
    fun onLogin() {
        clear()
        queryDefaultAddress()
    }

    /** Forgets both addresses, as at logout. */
    fun clear() {
        picked = null
        defaultAddress = AddressDetailInfo()
    }
}
