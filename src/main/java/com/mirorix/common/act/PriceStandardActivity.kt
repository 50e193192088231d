/*
 * Shows the pricing rules for orders. On creation it subscribes to OrderVM's priceStandard, then
 * asks the view model to load it. Each non-null value fills the starting-fare text and builds
 * three tier lists (distance, time and weight), each bound to its own RecyclerView through one
 * shared row layout. A tier appears only when its amount is non-null and non-empty, so each list
 * holds the filled tiers from one to ten, in order, with gaps closed up. Other screens open it
 * through jumpHere.
 */
package com.mirorix.common.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.vertical
import com.mirorix.common.R
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.base.viewmodel.NoViewModel
import com.mirorix.common.bean.Item
import com.mirorix.common.databinding.ActivityPriceStandardBinding
import com.mirorix.common.vm.OrderVM
import kotlinx.android.synthetic.main.activity_price_standard.*

class PriceStandardActivity : BaseActivity<NoViewModel, ActivityPriceStandardBinding>() {

    // Created lazily, so the view model is first fetched when initView attaches the observer,
    // after super.onCreate has run.
    val orderVM by lazy { getVM(OrderVM::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so that the base class has set up the screen before the
        // synthetic view references (tvStart, rvDistance and others) are read inside the observer.
        initView()
    }

    private fun initView() {
        setTitle("计价标准")

        // The observer is tied to this activity's lifecycle. Every emission builds all three lists
        // again from empty and binds them anew, so a refresh replaces the rows rather than adding
        // to them.
        orderVM.priceStandard.observe(this) {
            // A null emission ends the callback early, which leaves whatever text and lists were
            // shown before.
            it ?: return@observe

            tvStart.text = "起步价（包含${it.pricingBaseVo?.distance}公里内）"
            tvStartPrice.text = "${it.pricingBaseVo?.beginPrice}元"


            //距离计价
            val distanceList = arrayListOf<Item>()
            // apply on a nullable receiver skips the whole block when there is no distance
            // section, leaving distanceList empty, so rvDistance is bound with zero rows.
            it.pricingDistanceVo?.apply {
                // The check `?.isNotEmpty() == true` is false for both null and "", so either one
                // hides the tier. For example, amountOne "2", leastDistanceOne 3 and
                // utmostDistanceOne 5 give a row with key "3-5公里", value "2" and suffix "元/公里".
                if (amountOne?.isNotEmpty() == true) {
                    val money = "${amountOne}"
                    val title = "${leastDistanceOne}-${utmostDistanceOne}公里"
                    distanceList.add(Item(money, title = title, ext = "元/公里"))
                }
                // Each tier is tested on its own, so tier two still shows when tier one is empty.
                // The row's position in the list then no longer matches the tier number.
                if (amountTwo?.isNotEmpty() == true) {
                    val money = "${amountTwo}"
                    val title = "${leastDistanceTwo}-${utmostDistanceTwo}公里"
                    distanceList.add(Item(money, title = title, ext = "元/公里"))
                }
                if (amountThree?.isNotEmpty() == true) {
                    val money = "${amountThree}"
                    val title = "${leastDistanceThree}-${utmostDistanceThree}公里"
                    distanceList.add(Item(money, title = title, ext = "元/公里"))
                }
                if (amountFour?.isNotEmpty() == true) {
                    val money = "${amountFour}"
                    val title = "${leastDistanceFour}-${utmostDistanceFour}公里"
                    distanceList.add(Item(money, title = title, ext = "元/公里"))
                }
                if (amountFive?.isNotEmpty() == true) {
                    val money = "${amountFive}"
                    val title = "${leastDistanceFive}-${utmostDistanceFive}公里"
                    distanceList.add(Item(money, title = title, ext = "元/公里"))
                }
                if (amountSix?.isNotEmpty() == true) {
                    val money = "${amountSix}"
                    val title = "${leastDistanceSix}-${utmostDistanceSix}公里"
                    distanceList.add(Item(money, title = title, ext = "元/公里"))
                }
                if (amountSeven?.isNotEmpty() == true) {
                    val money = "${amountSeven}"
                    val title = "${leastDistanceSeven}-${utmostDistanceSeven}公里"
                    distanceList.add(Item(money, title = title, ext = "元/公里"))
                }
                if (amountEight?.isNotEmpty() == true) {
                    val money = "${amountEight}"
                    val title = "${leastDistanceEight}-${utmostDistanceEight}公里"
                    distanceList.add(Item(money, title = title, ext = "元/公里"))
                }
                if (amountNine?.isNotEmpty() == true) {
                    val money = "${amountNine}"
                    val title = "${leastDistanceNine}-${utmostDistanceNine}公里"
                    distanceList.add(Item(money, title = title, ext = "元/公里"))
                }
                if (amountTen?.isNotEmpty() == true) {
                    val money = "${amountTen}"
                    val title = "${leastDistanceTen}-${utmostDistanceTen}公里"
                    distanceList.add(Item(money, title = title, ext = "元/公里"))
                }
            }
            // vertical() gives the list a vertical layout. bindData fills one
            // adapter_price_distance row per Item, and the binder does not use position.
            rvDistance.vertical().bindData(
                distanceList,
                R.layout.adapter_price_distance
            ) { holder, t, position ->
                holder.setText(R.id.tvKey, "${t.title}")
                // The value text comes from t.content, while key and suffix come from title and
                // ext wrapped in string templates.
                holder.setText(R.id.tvValue, t.content)
                holder.setText(R.id.tvExt, "${t.ext}")
            }

            //时间计价
            val timeList = arrayListOf<Item>()
            // The time tiers follow the same rules as distance, but the title has no unit after
            // the range, and the suffix is a flat "元" rather than a per-unit rate.
            it.pricingTimeVo?.apply {
                if (amountOne?.isNotEmpty() == true) {
                    val money = "${amountOne}"
                    // For example, leastTimeOne 0 and utmostTimeOne 30 give the key "0-30", with
                    // the amount shown next to "元".
                    val title = "${leastTimeOne}-${utmostTimeOne}"
                    timeList.add(Item(money, title = title, ext = "元"))
                }
                if (amountTwo?.isNotEmpty() == true) {
                    val money = "${amountTwo}"
                    val title = "${leastTimeTwo}-${utmostTimeTwo}"
                    timeList.add(Item(money, title = title, ext = "元"))
                }
                if (amountThree?.isNotEmpty() == true) {
                    val money = "${amountThree}"
                    val title = "${leastTimeThree}-${utmostTimeThree}"
                    timeList.add(Item(money, title = title, ext = "元"))
                }
                if (amountFour?.isNotEmpty() == true) {
                    val money = "${amountFour}"
                    val title = "${leastTimeFour}-${utmostTimeFour}"
                    timeList.add(Item(money, title = title, ext = "元"))
                }
                if (amountFive?.isNotEmpty() == true) {
                    val money = "${amountFive}"
                    val title = "${leastTimeFive}-${utmostTimeFive}"
                    timeList.add(Item(money, title = title, ext = "元"))
                }
                if (amountSix?.isNotEmpty() == true) {
                    val money = "${amountSix}"
                    val title = "${leastTimeSix}-${utmostTimeSix}"
                    timeList.add(Item(money, title = title, ext = "元"))
                }
                if (amountSeven?.isNotEmpty() == true) {
                    val money = "${amountSeven}"
                    val title = "${leastTimeSeven}-${utmostTimeSeven}"
                    timeList.add(Item(money, title = title, ext = "元"))
                }
                if (amountEight?.isNotEmpty() == true) {
                    val money = "${amountEight}"
                    val title = "${leastTimeEight}-${utmostTimeEight}"
                    timeList.add(Item(money, title = title, ext = "元"))
                }
                if (amountNine?.isNotEmpty() == true) {
                    val money = "${amountNine}"
                    val title = "${leastTimeNine}-${utmostTimeNine}"
                    timeList.add(Item(money, title = title, ext = "元"))
                }
                if (amountTen?.isNotEmpty() == true) {
                    val money = "${amountTen}"
                    val title = "${leastTimeTen}-${utmostTimeTen}"
                    timeList.add(Item(money, title = title, ext = "元"))
                }
            }
            // Reuses the distance row layout, so time rows show the same three fields: key, value
            // and suffix.
            rvTime.vertical().bindData(
                timeList,
                R.layout.adapter_price_distance
            ) { holder, t, position ->
                holder.setText(R.id.tvKey, "${t.title}")
                holder.setText(R.id.tvValue, t.content)
                holder.setText(R.id.tvExt, "${t.ext}")
            }

            //重量计价
            val weightList = arrayListOf<Item>()
            // Weight tiers are kept under the same rules. A missing pricingWeightVo leaves
            // rvWeight with no rows.
            it.pricingWeightVo?.apply {
                if (amountOne?.isNotEmpty() == true) {
                    val money = "${amountOne}"
                    // For example, leastWeightOne 5 and utmostWeightOne 10 give the key "5-10公斤".
                    val title = "${leastWeightOne}-${utmostWeightOne}公斤"
                    weightList.add(Item(money, title = title, ext = "元"))
                }
                if (amountTwo?.isNotEmpty() == true) {
                    val money = "${amountTwo}"
                    val title = "${leastWeightTwo}-${utmostWeightTwo}公斤"
                    weightList.add(Item(money, title = title, ext = "元"))
                }
                if (amountThree?.isNotEmpty() == true) {
                    val money = "${amountThree}"
                    val title = "${leastWeightThree}-${utmostWeightThree}公斤"
                    weightList.add(Item(money, title = title, ext = "元"))
                }
                if (amountFour?.isNotEmpty() == true) {
                    val money = "${amountFour}"
                    val title = "${leastWeightFour}-${utmostWeightFour}公斤"
                    weightList.add(Item(money, title = title, ext = "元"))
                }
                if (amountFive?.isNotEmpty() == true) {
                    val money = "${amountFive}"
                    val title = "${leastWeightFive}-${utmostWeightFive}公斤"
                    weightList.add(Item(money, title = title, ext = "元"))
                }
                if (amountSix?.isNotEmpty() == true) {
                    val money = "${amountSix}"
                    val title = "${leastWeightSix}-${utmostWeightSix}公斤"
                    weightList.add(Item(money, title = title, ext = "元"))
                }
                if (amountSeven?.isNotEmpty() == true) {
                    val money = "${amountSeven}"
                    val title = "${leastWeightSeven}-${utmostWeightSeven}公斤"
                    weightList.add(Item(money, title = title, ext = "元"))
                }
                if (amountEight?.isNotEmpty() == true) {
                    val money = "${amountEight}"
                    val title = "${leastWeightEight}-${utmostWeightEight}公斤"
                    weightList.add(Item(money, title = title, ext = "元"))
                }
                if (amountNine?.isNotEmpty() == true) {
                    val money = "${amountNine}"
                    val title = "${leastWeightNine}-${utmostWeightNine}公斤"
                    weightList.add(Item(money, title = title, ext = "元"))
                }
                if (amountTen?.isNotEmpty() == true) {
                    val money = "${amountTen}"
                    val title = "${leastWeightTen}-${utmostWeightTen}公斤"
                    weightList.add(Item(money, title = title, ext = "元"))
                }
            }
            // Bound last, inside the same emission, so all three lists always show data from a
            // single priceStandard value.
            rvWeight.vertical().bindData(
                weightList,
                R.layout.adapter_price_distance
            ) { holder, t, position ->
                holder.setText(R.id.tvKey, "${t.title}")
                holder.setText(R.id.tvValue, t.content)
                holder.setText(R.id.tvExt, "${t.ext}")
            }

        }
        // Called after the observer is attached, so the loaded result reaches the callback above
        // through priceStandard and fills the screen.
        orderVM.loadPriceStandard() //调接口刷新价格标准
    }

    companion object {
        /**
         * Starts the screen with no extras, because all its data comes from loadPriceStandard. No
         * new-task flag is added, so callers pass a context that can start an activity directly,
         * such as an Activity.
         */
        fun jumpHere(context: Context) {
            context.startActivity(
                Intent(context, PriceStandardActivity::class.java)
            )
        }
    }
}
