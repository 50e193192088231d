/*
 * Lets the user pick a city from a grid of hot cities in the list header, from a letter-grouped
 * list of open cities, or after typing a filter, and shows the current located city. CityVM drives
 * the data: the hot-city list loads first, and only its success starts the open-city load that
 * fills CityAdapter; text in the search field calls filter or reset on the same view model. AMapVM
 * is initialised in initView and started on every resume, and its state and value fill two
 * location labels. Any pick goes through onSelected, which stores the name in AppVM.currentCity,
 * posts it on the "SelectCity" event and closes the screen.
 */
package com.mirorix.common.components.address

import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.livedata.StateLiveData
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.mirorix.common.R
import com.mirorix.common.base.activity.BaseTitleBarActivity
import com.mirorix.common.vm.AppVM
import com.mirorix.common.widget.GridSpaceItemDecoration
import com.mirorix.common.widget.LetterLocationView

class SelectCityActivity : BaseTitleBarActivity() {

    /**
     * Inflated without a parent; it is attached only as the ListView header, and setupHeader
     * reaches the hot-city RecyclerView through it.
     */
    private val headerView by lazy {
        layoutInflater.inflate(R.layout.header_listview, null)
    }

    private val mAdapter by lazy {
        CityAdapter(this)
    }
    /**
     * Sets up the header's RecyclerView with vertical(3) and a three-column spacing decoration of
     * 8dp including the edges; tapping a cell calls onSelected just as a list row does.
     */
    private fun setupHeader(){
        headerView.findViewById<RecyclerView>(R.id.hotRv).apply {
            vertical(3)
            addItemDecoration(GridSpaceItemDecoration(3, QMUIDisplayHelper.dpToPx(8), includeEdge = true))
            adapter = hotCityAdapter
            hotCityAdapter.setOnItemClickListener { _, _, position ->
                val region = hotCityAdapter.getItem(position)
                onSelected(region)
            }
        }
    }

    val amapVM by lazy { getVM<AMapVM>() }
    val cityVM by lazy { getVM<CityVM>() }
    /**
     * Created eagerly because setupHeader hands it to the RecyclerView and the hot-city observer
     * fills it.
     */
    val hotCityAdapter = HotCityAdapter()

    override fun initView() {
        super.initView()
        amapVM.init()
        titleBar().run {
            setupTitle("选择城市")
        }
        findViewById<ListView>(R.id.listView).run {
            // The header is added before the adapter is set below; older ListView versions
            // reject addHeaderView once an adapter is attached.
            addHeaderView(headerView)
        }
        findViewById<ListView>(R.id.listView).run {
            this@SelectCityActivity.findViewById<LetterLocationView>(R.id.letterView).run {
                setTextView(this@SelectCityActivity.findViewById(R.id.letterHintView))
                // ListView positions count the header rows, so the adapter position is shifted by
                // headerViewsCount; for example, a first matching city at adapter position 5 with
                // one header gives setSelection(6). A result of -1 means no city has that letter,
                // and the list stays where it is.
                setOnTouchingLetterChangedListener {
                    val position: Int = mAdapter.getPositionForSection(it)
                    if (position != -1) {
                        setSelection(position + headerViewsCount)
                    }
                }
            }
            adapter = mAdapter
        }
        setupHeader()
        findViewById<EditText>(R.id.etCity).run {
            addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                // An empty or cleared field restores the full list through reset; any other text
                // is passed whole to filter.
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()){
                        cityVM.reset()
                    } else{
                        cityVM.filter(s.toString())
                    }
                }

            })
        }
    }

    override fun initData() {
        // Only Loading and Error change the label here; a located value is written by the observer
        // below into both tvCurrent and locationCityTv.
        amapVM.currentLocation.state.observe(this) {
            when (it) {
                StateLiveData.State.Loading -> {
                    findViewById<TextView>(R.id.locationCityTv).text = "定位中"
                }
                StateLiveData.State.Error -> {
                    findViewById<TextView>(R.id.locationCityTv).text = "定位失败"
                }
                else -> {}
            }
        }
        amapVM.currentLocation.observe(this) {
            findViewById<TextView>(R.id.tvCurrent).text = "当前：${it.city}"
            findViewById<TextView>(R.id.locationCityTv).text = "${it.city}"
        }

        // The loads are chained, so the open-city list is requested only after the hot-city list
        // succeeds.
        loadingDialog?.observeState(this,cityVM.hotCityList,doOnSuccess = {
            hotCityAdapter.setList(cityVM.hotCityList.value)
            cityVM.loadOpenCityList()
        })
        // A null value becomes an empty list, which makes getCount return 0.
        loadingDialog?.observeState(this, cityVM.openCityList, doOnSuccess = {
            mAdapter.setList(cityVM.openCityList.value ?: arrayListOf())
        })

        cityVM.loadHotCityList()
    }

    /**
     * A null name is stored in AppVM.currentCity as an empty string, while the event receives
     * region.name unchanged.
     */
    fun onSelected(region: RegionItem) {
        AppVM.currentCity = region.name ?: ""
        LiveEventBus.get<String>("SelectCity").post(region.name)
        finish()
    }

    /**
     * Backs the open-city ListView; getCount reports 0 until setList is called, so ListView asks
     * for no item before then.
     */
    private inner class CityAdapter(private val context: Context) : BaseAdapter() {

        private var list: ArrayList<RegionItem>? = null

        fun setList(list: ArrayList<RegionItem>) {
            this.list = list
            notifyDataSetChanged()
        }


        override fun getCount(): Int {
            return if (list == null) 0 else list!!.size
        }

        override fun getItem(position: Int): RegionItem {
            return list!![position]
        }

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = getItem(position)
            var view = convertView
            lateinit var viewHolder: ViewHolder
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_city, null)
                viewHolder = ViewHolder()
                viewHolder.mNameView = view.findViewById(R.id.itemTitle)
                viewHolder.mLetterView = view.findViewById(R.id.itemLetter)
                viewHolder.mLineV = view.findViewById(R.id.lineV)
                view.tag = viewHolder
            } else {
                viewHolder = view.tag as ViewHolder
            }
            viewHolder.mNameView?.text = item.name
            // A row shows its letter heading when it is the first row or its index letter differs
            // from the previous row's, and a divider line otherwise. Rows with letters A, A, B
            // therefore show heading, line, heading.
            if (position == 0) {
                viewHolder.mLetterView?.visibility = View.VISIBLE
                viewHolder.mLetterView?.text = item.getIndexChar()
                viewHolder.mLineV?.visibility = View.GONE
            } else {
                val lastItem = getItem(position - 1)
                val lastLetter = lastItem.getIndexChar()
                val currentLetter = item.getIndexChar()
                if (currentLetter == lastLetter) {
                    viewHolder.mLetterView?.visibility = View.GONE
                    viewHolder.mLineV?.visibility = View.VISIBLE
                } else {
                    viewHolder.mLetterView?.visibility = View.VISIBLE
                    viewHolder.mLetterView?.text = item.getIndexChar()
                    viewHolder.mLineV?.visibility = View.GONE
                }

            }
            // Set on every bind because recycled views keep their holder; the listener captures
            // the item for this position.
            viewHolder.mNameView!!.setOnClickListener {
                onSelected(item)
            }
            return view!!
        }

        /**
         * Scans from the top and returns the first position whose index letter equals section, or
         * -1 when none does.
         */
        fun getPositionForSection(section: String): Int {
            for (i in 0 until count) {
                val item = getItem(i)
                //找到切换字母的item 的位置
                if (item.getIndexChar() == section) {
                    return i
                }
            }
            return -1
        }

        inner class ViewHolder {
            var mNameView: TextView? = null
            var mLetterView: TextView? = null
            var mLineV: View? = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning to the screen requests the location again.
        amapVM.start()
    }

    companion object {
        /**
         * Opens the screen with a plain Intent that carries no extras.
         */
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, SelectCityActivity::class.java))
        }
    }

    override fun getBodyLayout(): Int {
        return R.layout.activity_select_city
    }

    /**
     * 一下为 触摸空白区域 隐藏键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only down and scroll actions are checked, and the event is always passed on to super
        // afterwards, so the touch still reaches its target.
        if (ev?.action == MotionEvent.ACTION_DOWN || ev?.action == MotionEvent.ACTION_SCROLL) {
            val v: View? = currentFocus
            if (isShouldHideKeyboard(v, ev!!)) {
                hideKeyboard(v!!.getWindowToken())
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its bounds
     * in window coordinates. The comparisons are strict, so a field at left 40 with width 200
     * treats a touch at x = 240 as outside.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && (v is EditText)) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom: Int = top + v.getHeight()
            val right: Int = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * A null token does nothing; HIDE_NOT_ALWAYS lets the system keep a keyboard that was forced
     * open.
     */
    private fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val im: InputMethodManager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
