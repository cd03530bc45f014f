/*
 * Gives Gson the generic List<LetterBrandBean> type so brand arrays parse into beans.
 */
package app.viewmodel

import com.google.gson.reflect.TypeToken
import com.melroto.mro.data.LetterBrandBean

class BrandListTypeToken : TypeToken<List<LetterBrandBean>>() {}
