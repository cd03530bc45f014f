/*
 * Drives the invoice screens under Robolectric against the test server, which starts once for the
 * class. The private helpers walk the invoice centre's entries: the left one to the title list and
 * new-title form, the bottom one to the invoice page and submit screen, and the right one to
 * history and an invoice's detail. Each helper marks first run done and signs in before starting
 * the centre. Orders, titles and invoices are created through the app's own API first, then each
 * test checks what the screens show or what the server now holds.
 */
package orders

import android.content.Intent
import app.api.NetworkProvider
import android.view.View
import androidx.databinding.DataBindingUtil
import app.click2.MakeOutInvoiceFragment
import app.databinding.OrderInfoBindingImpl
import com.melroto.mro.app.invoice.AddOrUpdateInvoiceActivity
import com.melroto.mro.app.invoice.MakeOutInvoiceActivity
import com.melroto.mro.app.invoice.MakeOutInvoiceResultActivity
import com.melroto.mro.app.invoice.InvoiceDetailActivity
import com.melroto.mro.app.invoice.SubmitMakeOutInvoiceActivity
import com.melroto.mro.app.invoice.InvoiceManagerActivity
import com.melroto.mro.app.invoice.InvoiceTitleActivity
import com.melroto.mro.app.logistics.InvoiceLogisticsDetailActivity
import com.melroto.mro.app.home.mine.address.AddressManagementActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.host.Start
import testing.Mall
import testing.Screens

/** The invoice centre, invoice titles, requesting invoices, invoice history and logistics. */
@RunWith(RobolectricTestRunner::class)
class InvoicesTest {
    companion object {
        /**
         * BeforeClass runs once before any test, so every test shares one server and the data that
         * earlier tests leave in it.
         */
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    /** The invoice centre as Mine's entry opens it. */
    private fun centre(): InvoiceManagerActivity {
        Mall.pastFirstRun()
        Mall.signIn()
        // The cast fails fast if the started activity is not the invoice centre.
        return Start.start(Intent(RuntimeEnvironment.getApplication(), InvoiceManagerActivity::class.java)) as InvoiceManagerActivity
    }

    private fun saved() = runBlocking {
        // Only the first page of up to 50 saved titles is read, so a lookup by title misses any
        // title beyond that page.
        NetworkProvider.getToolApi().pageInvoiceAddresses(mapOf("pageIndex" to 1, "pageSize" to 50)).body()!!.data!!.list
    }

    private fun titles() = saved().map { it.invoiceTitle }

    /** A new default personal title, added through the app's own invoice API. */
    private fun personalTitle(title: String, email: String) = runBlocking {
        // The title is sent with defaultAddress 1, so the submit screen shows it without a pick,
        // as the first test checks.
        NetworkProvider.getToolApi().addInvoiceAddress(hashMapOf("invoiceBusinessType" to 1, "invoiceType" to 2, "invoiceAddressType" to 2,
            "invoiceTitle" to title, "taxNumber" to "", "email" to email, "defaultAddress" to 1))
    }

    /** Centre -> 开票 -> the orders ticked on the "未开票" page -> the submit screen. */
    private fun ticked(nos: List<String>): Pair<MakeOutInvoiceFragment, SubmitMakeOutInvoiceActivity> {
        val centre = centre()
        // The bottom entry is expected to open the invoice page, and the cast below fails
        // otherwise.
        centre.binding.bottomLayout.performClick()
        val make = Start.follow(centre) as MakeOutInvoiceActivity
        Start.idle()
        // The page totals what is ticked.
        val page = make.supportFragmentManager.fragments.filterIsInstance<MakeOutInvoiceFragment>().first { it.status == 1 }
        for (no in nos) {
            // If an order number is not in the page's list, indexOfFirst gives -1,
            // findViewByPosition returns null and the !! fails. It also fails for a row that is
            // not laid out.
            val row = page.binding!!.recyclerView.layoutManager!!.findViewByPosition(page.orderListViewModel.orders.indexOfFirst { it.orderNo == no })!!
            DataBindingUtil.getBinding<OrderInfoBindingImpl>(row)!!.checkBox.isChecked = true
        }
        // Idling lets the page take in the ticks before the title label is clicked to go on.
        Start.idle()
        page.binding!!.titleLabel.performClick()
        val submit = Start.follow(make) as SubmitMakeOutInvoiceActivity
        Start.idle()
        return page to submit
    }

    /** Centre -> invoice titles -> the form for a new title. */
    private fun newTitleForm(): Pair<InvoiceTitleActivity, AddOrUpdateInvoiceActivity> {
        val centre = centre()
        // The left entry leads to the title list; the list's count row then opens the form for a
        // new title.
        centre.binding.leftLayout.performClick()
        val titles = Start.follow(centre) as InvoiceTitleActivity
        Start.idle()
        titles.binding.listCount.performClick()
        val form = Start.follow(titles) as AddOrUpdateInvoiceActivity
        Start.idle()
        return titles to form
    }

    @Test
    fun invoiceForAShippedOrderIsRequestedWithTheDefaultTitle() {
        Mall.pastFirstRun()
        Mall.signIn()
        val no = Orders.place("K4001", num = 3)
        personalTitle("张三个人", "zs@example.com")
        val (page, submit) = ticked(listOf(no))
        // Only the ticked order is in the page's selection, though the same account may hold
        // orders from earlier tests.
        assertEquals(listOf(no), page.selectedDetails.map { it.orderNo })
        val shown = Start.describe(submit)
        assertTrue(shown.contains("张三个人"))
        assertTrue(shown.contains("¥42.00"))
        submit.binding.valueOne.performClick()
        Start.idle()
        // The server is asked again, so this checks the request really reached it, not just the
        // screen.
        assertEquals(1, Orders.detail(no).invoiceStatus)
        // Exactly two starts are taken from the queue, and a missing second start fails on null.
        // The check holds whichever of the two is the result screen.
        val started = listOf(shadowOf(submit).nextStartedActivity, shadowOf(submit).nextStartedActivity).map { it.component!!.className }
        assertTrue(started.contains(MakeOutInvoiceResultActivity::class.java.name))
    }

    /** An electronic invoice requested through the app's own invoice API (as the submit screen does) for a new shipped order. */
    private fun invoiced(sku: String, head: String): String {
        Mall.pastFirstRun()
        Mall.signIn()
        val no = Orders.place(sku, num = 2)
        val mail = mapOf("invoiceType" to 2, "email" to "ls@example.com", "buyerTaxNum" to "")
        // The mail map is merged into the request with +, so the invoice carries the email that
        // the history test later finds on the detail.
        runBlocking { NetworkProvider.getToolApi().applyBatchInvoice(hashMapOf<String, Any?>("orderDetailList" to listOf(mapOf("orderNo" to no)),
            "buyerName" to head, "invoiceForm" to 1) + mail) }
        return no
    }

    /** History (from the centre) -> the invoice whose title is [head]. */
    private fun openInvoice(head: String): InvoiceDetailActivity {
        val centre = centre()
        // The right entry opens history. The row is then found by the title text, so that title
        // should be unique on the list.
        centre.binding.rightLayout.performClick()
        val history = Start.follow(centre)
        Start.idle()
        Orders.tap(history, head)
        val detail = Start.follow(history) as InvoiceDetailActivity
        Start.idle()
        return detail
    }

    @Test
    fun historyOpensTheInvoiceItsOrdersAndItsDownload() {
        val no = invoiced("K4002", "李四个人")
        val detail = openInvoice("李四个人")
        val shown = Start.describe(detail)
        assertTrue(shown, shown.contains("电子发票") && shown.contains("ls@example.com") && shown.contains("包含1个订单"))
        // Sent to the mailbox: not waiting to be mailed.
        assertTrue(shown, shown.contains("已寄出") && !shown.contains("待寄出"))
        // "下载发票（共1张）": the sheet lists the invoice files; a file's 复制链接 copies its download link, the close icon shuts it.
        Screens.tap(detail.window.decorView, "下载发票（共1张）")
        // The sheet is found by its tag and cast; a different dialog class under that tag fails
        // the cast.
        val down = detail.supportFragmentManager.findFragmentByTag("down") as app.click2.CouponDialogFragment
        val sheet = down.dialog!!.window!!.decorView
        // single fails if no file link, or more than one, is shown, which matches the button's
        // count of 1.
        val file = Start.texts(sheet).single { it.contains("/files/invoice/INV") }
        assertTrue(file, file.endsWith(".pdf?expire=300") && Screens.find(sheet, "下载发票") != null)
        Screens.tap(sheet, "复制链接")
        assertEquals(file, Screens.copied())
        assertEquals("下载链接已复制", ShadowToast.getTextOfLatestToast())
        Screens.tap(sheet, "关闭")
        // Closing removes the fragment, so isAdded turns false.
        assertTrue(!down.isAdded)
        Screens.tap(detail.window.decorView, "包含1个订单")
        val orders = Start.follow(detail)
        Start.idle()
        val texts = Start.texts(orders.window.decorView)
        assertTrue(texts.toString(), texts.any { it.contains(no) })
    }

    @Test
    fun aPaperInvoiceIsMailedToAnAddressPickedOnTheSubmitScreenAndTracked() {
        Mall.pastFirstRun()
        Mall.signIn()
        val no = Orders.place("K1003", num = 2)
        runBlocking { NetworkProvider.getToolApi().addInvoiceAddress(hashMapOf("invoiceBusinessType" to 1, "invoiceType" to 1, "invoiceAddressType" to 1,
            "invoiceTitle" to "王五机电有限公司", "taxNumber" to "91310000MA1K000005", "companyAddress" to "上海市浦东新区1号", "companyMobile" to "021-5555",
            "bankName" to "工商银行", "bankAccount" to "6222000011112222", "defaultAddress" to 1)) }
        val submit = ticked(listOf(no)).second
        // A paper invoice: its VAT title from the title row's picker, then the mailing address from the address list.
        Screens.tap(submit.window.decorView, "纸质发票")
        // The picker's 关闭 shuts it without picking; opened again, it picks the title.
        Screens.tap(submit.window.decorView, "发票抬头")
        Screens.tap(Screens.window(submit), "关闭")
        // The first opening of the picker is closed without a choice; the picker fragment must no
        // longer be added.
        assertTrue(!submit.uiHelper.isAdded)
        Screens.tap(submit.window.decorView, "发票抬头")
        Screens.tap(Screens.window(submit), "王五机电有限公司")
        Screens.tap(submit.window.decorView, "邮寄地址")
        val addresses = Start.follow(submit)
        Start.idle()
        assertTrue(addresses is AddressManagementActivity)
        Screens.tap(addresses.window.decorView, "世纪大道100号", part = true)
        // Robolectric does not pass an activity's result back by itself, so the address list's
        // result code and intent are handed to the submit screen here.
        shadowOf(submit).receiveResult(shadowOf(submit).nextStartedActivityForResult.intent, shadowOf(addresses).resultCode, shadowOf(addresses).resultIntent)
        Start.idle()
        assertTrue(Screens.texts(submit).any { it.contains("世纪大道100号") })
        Screens.tap(submit.window.decorView, "提交")
        // generateSequence stops at the first null, so this drains every queued start whatever
        // their count and order.
        val started = generateSequence { shadowOf(submit).nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(started.toString(), started.contains(MakeOutInvoiceResultActivity::class.java.name))
        val detail = openInvoice("王五机电有限公司")
        val shown = Start.describe(detail)
        // The mailing address shown comes from the delivery address that Orders.address saves for
        // the account.
        assertTrue(shown, shown.contains("纸质发票") && shown.contains("已寄出") && shown.contains("上海市上海市浦东新区世纪大道100号") && shown.contains("顺丰速运"))
        // The express row opens the invoice's waybill trace.
        Screens.tap(detail.window.decorView, "查看物流")
        val track = Start.follow(detail)
        Start.idle()
        assertTrue(track is InvoiceLogisticsDetailActivity)
        assertTrue(Start.describe(track).let { it.contains("物流详情") && it.contains("快件已揽收") })
    }

    @Test
    fun aTitleAddedFromTheCentreIsKeptAndListed() {
        // Opening the centre alone must show its title before the form is reached.
        assertTrue(Start.describe(centre()).contains("发票中心"))
        val (titles, form) = newTitleForm()
        form.binding.titleInput.setText("赵六五金店")
        form.binding.emailInput.setText("zl@example.com")
        // A personal title needs no tax number.
        Screens.tap(form.window.decorView, "个人")
        form.binding.submitButton.performClick()
        Start.idle()
        // The form stores a personal title with type 2, the same value personalTitle sends.
        assertEquals(2, saved().first { it.invoiceTitle == "赵六五金店" }.invoiceAddressType)
        assertTrue(form.isFinishing)
        // The title list reloads with the new title when the form returns RESULT_OK.
        shadowOf(titles).receiveResult(shadowOf(titles).nextStartedActivityForResult.intent, shadowOf(form).resultCode, null)
        Start.idle()
        assertTrue(Start.describe(titles).contains("赵六五金店"))
    }

    @Test
    fun aNewTitleIsACompanyTitleWithItsTaxNumber() {
        val (_, form) = newTitleForm()
        form.binding.titleInput.setText("钱七机电有限公司")
        form.binding.emailInput.setText("qq@example.com")
        // No personal tab is tapped, so the form submits a company title with this tax number.
        form.binding.taxNumberInput.setText("91310000MA1K000007")
        // The bank picker opens from its row; its 清除 empties the search box and its 关闭 shuts it.
        Screens.tap(form.window.decorView, "请选择开户银行")
        val banks = form.supportFragmentManager.findFragmentByTag("bankList") as app.bank.BankSelectDialog
        banks.binding8!!.searchInput.setText("工商")
        Start.idle()
        Screens.tap(banks.dialog!!.window!!.decorView, "清除")
        // Clearing empties the search box but leaves the picker open.
        assertEquals("", banks.binding8!!.searchInput.text.toString())
        assertTrue(banks.isAdded)
        Screens.tap(banks.dialog!!.window!!.decorView, "关闭")
        assertTrue(!banks.isAdded)
        // The bank picker was closed without a bank, and the title must still be saved.
        form.binding.submitButton.performClick()
        Start.idle()
        val title = saved().first { it.invoiceTitle == "钱七机电有限公司" }
        assertEquals(1, title.invoiceAddressType)
        assertEquals("91310000MA1K000007", title.taxNumber)
    }

    @Test
    fun aFoundCompanyFillsInTheTitleForm() {
        val (_, form) = newTitleForm()
        form.binding.titleInput.setText("机电")
        Screens.tap(form.window.decorView, "搜索")
        Screens.tap(form.window.decorView, "样例机电设备有限公司")
        // Picking a found company fills its tax number into the form.
        assertEquals("91440300MA5F000002", form.binding.taxNumberInput.text.toString())
    }

    @Test
    fun anInvoiceForTwoOrdersAsksForTheirExactTotal() {
        Mall.pastFirstRun()
        Mall.signIn()
        val nos = listOf(Orders.place("K1003", num = 1), Orders.place("K1003", num = 2))
        // 25.80 and 41.60 are ticked: the request asks for 67.40 (as a float sum it is 67.399994).
        personalTitle("周九个人", "zj@example.com")
        val submit = ticked(nos).second
        // The stand-in server prints each request it takes.
        val out = System.out
        val log = java.io.ByteArrayOutputStream()
        // Autoflush is on, so each printed line reaches the buffer before it is read.
        System.setOut(java.io.PrintStream(log, true, "UTF-8"))
        try {
            submit.binding.valueOne.performClick()
            Start.idle()
        } finally {
            // Restoring in finally keeps a failing click from leaving System.out redirected for
            // later tests.
            System.setOut(out)
        }
        // The line is matched by path and by the first order number, so requests from other tests
        // are skipped; single fails on zero or several matches.
        val sent = log.toString("UTF-8").lines().single { it.contains("application/batchInvoice ") && it.contains(nos[0]) }
        // The JSON body is what lies between "batchInvoice " and the last " -> " on the line.
        val body = com.google.gson.JsonParser.parseString(sent.substringAfter("batchInvoice ").substringBeforeLast(" -> ")).asJsonObject
        // BigDecimal.compareTo ignores scale, so 67.4 and 67.40 both pass, while the float sum
        // 67.399994 does not.
        assertTrue(sent, java.math.BigDecimal("67.40").compareTo(body.get("currentInvoiceAmount").asBigDecimal) == 0)
    }
}
