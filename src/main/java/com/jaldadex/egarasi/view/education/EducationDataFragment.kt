/*
 * Shows an education summary: a header built from two stored strings, a list of people, and a pie
 * chart of education-level percentages. onViewCreated sets up the views and list, then styles the
 * empty chart, then registers LiveData observers. initView starts the first DataViewModel fetches,
 * and swipe-to-refresh repeats them. Results come back through the observers in getLiveData: the
 * list goes to Constant.handleData, and the chart data is rebuilt by setupDataEntries. The binding
 * exists only between onCreateView and onDestroyView, so every view access is a null-safe call.
 */
package com.jaldadex.egarasi.view.education

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldadex.egarasi.MyApp
import com.jaldadex.egarasi.databinding.FragmentEducationBinding
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.view.home.PeopleListAdapter
import com.jaldadex.egarasi.view.people.PeopleView
import com.jaldadex.egarasi.viewmodel.DataViewModel
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

/**
 * Acts as the adapter's PeopleView for item taps (onClickDetail) and as the chart's
 * value-selection listener, whose two callbacks do nothing.
 */
class EducationDataFragment : Fragment(), PeopleView, OnChartValueSelectedListener {

    /**
     * Assigned in onCreateView and cleared in onDestroyView; the nullable getter gives null rather
     * than throwing once the view is gone.
     */
    private var _binding: FragmentEducationBinding? = null
    private val binding get() = _binding

    private val viewModel: DataViewModel by viewModels()
    /**
     * Reading this before initView assigns it throws IllegalStateException, so getLiveData's list
     * observer depends on initView running first.
     */
    private var mAdapterPeople by Delegates.notNull<PeopleListAdapter>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEducationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The order matters: initView creates the adapter that the observers use, and the chart is
        // styled before any data reaches setupDataEntries.
        pieChartActivityInit(binding?.chartTotalActivity)
        getLiveData()
    }

    private fun initView() = with(binding) {
        // Runs in the fragment's lifecycleScope, not the view's, so the text is set through
        // null-safe calls in case the view is destroyed before the reads finish.
        lifecycleScope.launch {
            val namaKecamatan = MyApp.instance.readStringDataStore(
                requireContext(), "kecamatan"
            )
            val namaKelurahan = MyApp.instance.readStringDataStore(
                requireContext(), "kelurahan"
            )
            // With stored values "A" and "B", the header reads "A, B".
            this@with?.textVillageName?.text = "$namaKecamatan, $namaKelurahan"
        }

        mAdapterPeople = PeopleListAdapter(this@EducationDataFragment)
        this?.rvMemberList?.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapterPeople
        }

        this?.btnAddPeople?.setOnClickListener {
            // The add-people flow's first step receives the argument false.
            val action =
                EducationDataFragmentDirections.actionEducationDataFragmentToNavigationAddPeopleStep1(
                    false
                )
            findNavController().navigate(action)
        }

        this?.textShowAllData?.setOnClickListener {
            val action =
                EducationDataFragmentDirections.actionNavigationEducationToNavigationPeopleList()
            findNavController().navigate(action)
        }

        this?.btnEducation?.setOnClickListener {
            val action =
                EducationDataFragmentDirections.actionNavigationEducationToEducationFacilityFragment()
            findNavController().navigate(action)
        }

        // Opens the same facility screen as btnEducation.
        this?.textShowAllFacility?.setOnClickListener {
            val action =
                EducationDataFragmentDirections.actionNavigationEducationToEducationFacilityFragment()
            findNavController().navigate(action)
        }

        // These fetches start before getLiveData registers observers; LiveData still delivers the
        // latest value once an observer becomes active, so the first result is not lost.
        viewModel.getNewPeopleList(requireContext())
        viewModel.getGraphicEducation(requireContext())

        // A refresh repeats both fetches; the loading observer later stops the spinner.
        this?.swipeRefresh?.setOnRefreshListener {
            viewModel.getNewPeopleList(requireContext())
            viewModel.getGraphicEducation(requireContext())
        }
    }

    private fun getLiveData() = with(binding) {
        viewModel.apply {
            getPeopleList.observe(viewLifecycleOwner) {
                Constant.handleData(
                    page = null,
                    takeItem = false,
                    data = it,
                    adapter = mAdapterPeople,
                    recyclerView = this@with?.rvMemberList,
                    textView = this@with?.textMessageNoData
                )
            }

            getGraphicEducation.observe(viewLifecycleOwner) { response ->
                response?.let {
                    // Only a non-null, non-empty list redraws; otherwise the chart and the total
                    // text keep whatever they showed before.
                    if (it.persentasePendidikan.isNullOrEmpty() == false) {
                        this@with?.textTotalFacility?.visibility = View.VISIBLE
                        // A null total shows as "0", giving "0\nTotal" on two lines.
                        this@with?.textTotalFacility?.text = "${it.totalPenduduk ?: 0}\nTotal"

                        val entries = ArrayList<PieEntry>()
                        // Each item becomes one slice: a persentase of 12.5 gives a value of
                        // 12.5f, null gives 0f, and jenjang is the slice label.
                        it.persentasePendidikan.forEach { edu ->
                            entries.add(PieEntry(edu.persentase?.toFloat() ?: 0f, edu.jenjang))
                        }
                        // the chart is taken from the current binding, not the captured one
                        setupDataEntries(binding?.chartTotalActivity, entries)
                    }
                }
            }

            error.observe(viewLifecycleOwner) {
                Constant.handleErrorApi(requireActivity(), it)
            }

            // The loading flag drives the swipe-refresh spinner in both directions.
            loading.observe(viewLifecycleOwner) { loading ->
                this@with?.swipeRefresh?.isRefreshing = loading
            }
        }
    }

    /**
     * Sets display options only; data is attached later by setupDataEntries, and a null chart
     * makes every call a no-op.
     */
    private fun pieChartActivityInit(mChart: PieChart?) = with(binding) {
        // configure pie chart
        mChart?.setUsePercentValues(true)
        mChart?.description?.isEnabled = false
        mChart?.setExtraOffsets(0f, 0f, 0f, 25f)

        mChart?.dragDecelerationFrictionCoef = 0.95f
        mChart?.isDrawHoleEnabled = true
        mChart?.setHoleColor(Color.WHITE)
        mChart?.setTransparentCircleColor(Color.WHITE)
        mChart?.setTransparentCircleAlpha(110)

        // Both radii are percentages of the pie radius, so a thin translucent ring of 3 percent
        // surrounds the hole.
        mChart?.holeRadius = 58f
        mChart?.transparentCircleRadius = 61f
        mChart?.setDrawCenterText(false)
        mChart?.rotationAngle = 0f
        mChart?.isRotationEnabled = false
        // With tap highlighting off, taps on slices do not highlight them.
        mChart?.isHighlightPerTapEnabled = false

        // set a chart value selected listener
        mChart?.setOnChartValueSelectedListener(this@EducationDataFragment)

        // animate calls invalidate()
        mChart?.animateY(1400, Easing.EaseInOutQuad)
        val legend = mChart?.legend

        legend?.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend?.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend?.orientation = Legend.LegendOrientation.VERTICAL
        legend?.textSize = 13f

        legend?.setDrawInside(false)
        legend?.xEntrySpace = 7f
        legend?.yEntrySpace = 0f
        legend?.yOffset = 0f

        // entry label styling
        mChart?.setEntryLabelColor(Color.WHITE)
        mChart?.setEntryLabelTextSize(11f)
        // Slice names are not drawn on the pie; they appear through the legend configured above.
        mChart?.setDrawEntryLabels(false)
    }

    /**
     * Because the chart uses percent values, each slice shows its share of the sum of all entries:
     * values 30 and 10 are shown through PercentFormatter as 75.0 % and 25.0 %.
     */
    internal fun setupDataEntries(mChart: PieChart?, entries: ArrayList<PieEntry>) {
        val dataSet = PieDataSet(entries, "")

        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 3f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f

        dataSet.valueFormatter = PercentFormatter(mChart)
        dataSet.valueTypeface = Typeface.DEFAULT_BOLD

        // The data set uses eight colors in turn, so a ninth slice takes the first color again.
        val colors = ArrayList<Int>().apply {
            add(Color.parseColor("#664BD7"))
            add(Color.parseColor("#09966B"))
            add(Color.parseColor("#D62F2F"))
            add(Color.parseColor("#1947BA"))
            add(Color.parseColor("#FDAB3E"))
            add(Color.parseColor("#D500F9"))
            add(Color.parseColor("#8E24AA"))
            add(ColorTemplate.getHoloBlue())
        }
        dataSet.colors = colors

        val mData = PieData(dataSet).apply {
            setValueTextSize(15f)
            setValueTextColor(Color.WHITE)
        }
        // Replaces any previous data, so each refresh redraws from the new entries only.
        mChart?.setData(mData)

        // undo all highlights
        mChart?.highlightValues(null)

        mChart?.invalidate()
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references at the end of the view lifecycle; observers bound to
        // viewLifecycleOwner stop at the same point.
        _binding = null
    }

    /**
     * Called by PeopleListAdapter for a tapped person and passes that person's id to the detail
     * screen.
     */
    override fun onClickDetail(peopleId: String) {
        val action =
            EducationDataFragmentDirections.actionNavigationEducationToDetailPeopleFragment(
                peopleId
            )
        findNavController().navigate(action)
    }
}
